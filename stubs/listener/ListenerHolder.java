// Stands in for Play services' ListenerHolder: holds a listener until cleared, so no call reaches it
// after its registration is removed.
package listener;

public final class ListenerHolder {
    public final ListenerKey key;
    private volatile Object listener;

    public ListenerHolder(Object listener, String type) {
        this.listener = listener;
        this.key = new ListenerKey(listener, type);
    }

    /** The listener, null once cleared. */
    public Object getListener() {
        return listener;
    }

    public void clear() {
        listener = null;
    }
}
