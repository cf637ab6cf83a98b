/*
 * RentalAction with no fields, shared as INSTANCE. equals returns true for every StartRentalAction
 * and hashCode is fixed, so instances are interchangeable.
 */
package app.rental.home;

public final class StartRentalAction implements RentalAction {
    public static final StartRentalAction INSTANCE = new StartRentalAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartRentalAction)) return false;

        StartRentalAction that = (StartRentalAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -811025507;
    }

    @Override
    public String toString() {
        return "StartRental";
    }
}
