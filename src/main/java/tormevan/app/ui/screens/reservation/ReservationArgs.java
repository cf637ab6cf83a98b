package tormevan.app.ui.screens.reservation;

/** The reserve dialog's arguments: the vehicle, with the name and number the dialog shows. */
public final class ReservationArgs {
    public final int vehicleId;
    public final String name;
    public final String number;

    public ReservationArgs(int vehicleId, String name, String number) {
        this.vehicleId = vehicleId;
        this.name = name;
        this.number = number;
    }
}
