// Stands in for Play services' IGoogleLocationManagerService proxy: the client's end of the fused
// location service.
package location;

import android.os.IBinder;
import binder.BaseProxy;

public final class LocationService extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
