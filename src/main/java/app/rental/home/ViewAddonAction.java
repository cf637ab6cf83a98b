/*
 * RentalAction carrying one addon id. Two actions are equal exactly when their ids match, and
 * hashCode is the id itself, so ViewAddon(7) hashes to 7 and prints as "ViewAddon(addonId=7)".
 */
package app.rental.home;

public final class ViewAddonAction implements RentalAction {
    public final int addonId;

    public ViewAddonAction(int addonId) {
        this.addonId = addonId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewAddonAction)) return false;

        ViewAddonAction that = (ViewAddonAction) other;
        return addonId == that.addonId;
    }

    @Override
    public int hashCode() {
        return addonId;
    }

    @Override
    public String toString() {
        return "ViewAddon(addonId=" + addonId + ")";
    }
}
