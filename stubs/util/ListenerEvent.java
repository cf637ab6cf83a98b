// Stands in for media3's ListenerSet.Event under the invented name util.ListenerEvent: an event
// delivered to one listener.
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
