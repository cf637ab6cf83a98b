// Stands in for the Play services location interface that removes a listener's updates, under the
// invented name location.LocationListener.
package location;

import listener.ListenerKey;
import tasks.ResultSink;

public interface LocationListener {
    void removeLocationUpdates(LocationClient client, ListenerKey key, boolean callService, ResultSink sink);
}
