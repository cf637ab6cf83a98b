/*
 * Field-less RentalAction reached through INSTANCE. Every LockVehicleAction equals every other and
 * returns the same constant hash, so they act as one value.
 */
package app.rental.home;

public final class LockVehicleAction implements RentalAction {
    public static final LockVehicleAction INSTANCE = new LockVehicleAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LockVehicleAction)) return false;

        LockVehicleAction that = (LockVehicleAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 921840376;
    }

    @Override
    public String toString() {
        return "LockVehicle";
    }
}
