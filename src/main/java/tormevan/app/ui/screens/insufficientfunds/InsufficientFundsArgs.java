package tormevan.app.ui.screens.insufficientfunds;

/** The insufficient-funds screen's arguments: the kind of ride (RENTAL, ...) and the amount missing, in cents, with its currency. */
public final class InsufficientFundsArgs {
    public final String controlFlow;
    public final long amount;
    public final String currency;

    public InsufficientFundsArgs(String controlFlow, long amount, String currency) {
        this.controlFlow = controlFlow;
        this.amount = amount;
        this.currency = currency;
    }
}
