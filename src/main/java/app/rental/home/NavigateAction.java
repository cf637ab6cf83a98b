/*
 * Marker RentalAction held in INSTANCE. equals is true for any NavigateAction and the hash is a
 * constant, so all instances count as equal.
 */
package app.rental.home;

public final class NavigateAction implements RentalAction {
    public static final NavigateAction INSTANCE = new NavigateAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateAction)) return false;

        NavigateAction that = (NavigateAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 47821146;
    }

    @Override
    public String toString() {
        return "Navigate";
    }
}
