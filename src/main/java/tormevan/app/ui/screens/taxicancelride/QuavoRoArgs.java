package tormevan.app.ui.screens.taxicancelride;

/** The cancel-taxi-ride dialog's arguments: the taxi order to cancel. */
public final class QuavoRoArgs {
    public final int order_id;

    public QuavoRoArgs(int order_id) {
        this.order_id = order_id;
    }
}
