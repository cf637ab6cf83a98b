/*
 * Data-free RentalAction exposed as INSTANCE. Any two ChangeReturnTimeAction objects compare equal
 * and share one fixed hash, so separately created ones still match the singleton.
 */
package app.rental.home;

public final class ChangeReturnTimeAction implements RentalAction {
    public static final ChangeReturnTimeAction INSTANCE = new ChangeReturnTimeAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeReturnTimeAction)) return false;

        ChangeReturnTimeAction that = (ChangeReturnTimeAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1502753494;
    }

    @Override
    public String toString() {
        return "ChangeReturnTime";
    }
}
