package tormevan.app.ui.screens.rentalselectlocation;

import java.util.List;

/** The select-location screen's arguments: whether the pickup (else the return) zone is chosen, and the zones offered. */
public final class RentSelectLocationArgs {
    public final boolean isPickup;
    public final List<Location> locations;

    public RentSelectLocationArgs(boolean isPickup, List<Location> locations) {
        this.isPickup = isPickup;
        this.locations = locations;
    }
}
