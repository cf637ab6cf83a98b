package tormevan.app.ui.screens.reportdamage;

/** The report-damage screen's arguments: the rental whose vehicle is reported. */
public final class ReportDamageArgs {
    public final Integer rentalId;

    public ReportDamageArgs(Integer rentalId) {
        this.rentalId = rentalId;
    }
}
