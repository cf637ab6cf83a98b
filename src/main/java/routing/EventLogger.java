package routing;

/** The navigator (navigation.Navigator) as the cancel-booking handlers name it. */
public interface EventLogger extends ug.EventLogger {
    /** Leaves value under key on the back-stack entry of route, for that screen to read. */
    void sendResult(Object value, String key, String route);

    /** The SavedStateHandle of route's entry, where results for that screen are left. */
    androidx.lifecycle.SavedStateHandle resultsFor(String route);

    /** sendResult as the sharing home's steps call it. */
    default void send(Object value, String key, String route) {
        sendResult(value, key, route);
    }

    /** Navigates to destination. */
    default void open(Destination destination) {
        navigate(destination);
    }
}
