/*
 * Data-less RentalAction used through INSTANCE. Any ReportDamageAction equals any other and shares
 * one constant hash, so all of them act as a single value.
 */
package app.rental.home;

public final class ReportDamageAction implements RentalAction {
    public static final ReportDamageAction INSTANCE = new ReportDamageAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportDamageAction)) return false;

        ReportDamageAction that = (ReportDamageAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -174185172;
    }

    @Override
    public String toString() {
        return "ReportDamage";
    }
}
