// Stands in for Play services' location callback binder (the IBinder a location listener is
// registered through), holding the listener's holder.
package location;

import android.os.Binder;
import java.util.concurrent.atomic.AtomicReference;
import listener.ListenerHolder;

public final class LocationCallback extends Binder {
    public final AtomicReference<ListenerHolder> holder;

    public LocationCallback(ListenerHolder holder) {
        this.holder = new AtomicReference<>(holder);
    }
}
