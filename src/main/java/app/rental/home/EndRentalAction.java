/*
 * Singleton RentalAction with no fields. equals is true for any EndRentalAction and hashCode never
 * varies, so instances are interchangeable.
 */
package app.rental.home;

public final class EndRentalAction implements RentalAction {
    public static final EndRentalAction INSTANCE = new EndRentalAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndRentalAction)) return false;

        EndRentalAction that = (EndRentalAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1998720234;
    }

    @Override
    public String toString() {
        return "EndRental";
    }
}
