package tormevan.app.ui.screens.morevehicleactions;

/** The more-vehicle-actions sheet's arguments: the vehicle the actions (horn, light, ...) go to. */
public final class MoreVehicleActionsArgs {
    public final int vehicleId;

    public MoreVehicleActionsArgs(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
