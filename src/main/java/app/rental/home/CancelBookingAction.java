/*
 * Marker RentalAction without data, used through the shared INSTANCE. equals accepts any
 * CancelBookingAction and hashCode is constant, so all instances behave as one value.
 */
package app.rental.home;

public final class CancelBookingAction implements RentalAction {
    public static final CancelBookingAction INSTANCE = new CancelBookingAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelBookingAction)) return false;

        CancelBookingAction that = (CancelBookingAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -265489866;
    }

    @Override
    public String toString() {
        return "CancelBooking";
    }
}
