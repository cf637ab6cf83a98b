package tormevan.app.ui.screens.startride;

/** The start-ride screen's arguments: the vehicle to ride. */
public final class StartRideArgs {
    public final int vehicleId;

    public StartRideArgs(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
