package tormevan.app.ui.screens.wallet;

/** The wallet screen's arguments: the ride kind (RENTAL, SHARING, TAXI) it was opened for. */
public final class WalletArgs {
    public final String controlFlow;

    public WalletArgs(String controlFlow) {
        this.controlFlow = controlFlow;
    }
}
