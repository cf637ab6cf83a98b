package tormevan.app.ui.screens.corporateaccount;

/** The corporate account screen's arguments: the kind of ride (TAXI, SHARING, RENTAL) it is for. */
public final class CorporateAccountArgs {
    public final String controlFlow;

    public CorporateAccountArgs(String controlFlow) {
        this.controlFlow = controlFlow;
    }
}
