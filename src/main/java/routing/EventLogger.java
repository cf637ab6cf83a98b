package routing;

/** The navigator (navigation.Navigator) as the cancel-booking handlers name it. */
public interface EventLogger extends ug.EventLogger {
    /** Leaves value under key on the back-stack entry of route, for that screen to read. */
    void sendResult(Object value, String key, String route);
}
