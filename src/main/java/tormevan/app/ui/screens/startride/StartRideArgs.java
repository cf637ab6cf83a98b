package tormevan.app.ui.screens.startride;

/** The start-ride screen's arguments: the vehicle to ride. */
public final class StartRideArgs {
    public final String vehicleId;

    public StartRideArgs(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
