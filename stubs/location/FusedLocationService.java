// Stands in for Play services' fused location service process: the binder LocationService talks to.
// It keeps the callbacks that receive updates and, for a removal (call 59 with a ClientRequest, call
// 89 with a CallbackRequest and a result binder), drops the callback and answers success.
package location;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FusedLocationService extends Binder {
    public static final int UPDATE_LOCATION_DATA = 59;
    public static final int REMOVE_WITH_CALLBACK = 89;

    /** The callbacks currently receiving updates. */
    public final Set<IBinder> callbacks = new CopyOnWriteArraySet<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(LocationService.DESCRIPTOR);
        if (code == UPDATE_LOCATION_DATA && data.readInt() != 0) {
            ClientRequest request = ClientRequest.read(data);
            callbacks.remove(request.callback);
            ((StatusCallback) request.statusCallback).onResult(StatusCallback.SUCCESS);
        } else if (code == REMOVE_WITH_CALLBACK && data.readInt() != 0) {
            CallbackRequest request = CallbackRequest.read(data);
            callbacks.remove(request.callback);
            ((ResultCallback) data.readStrongBinder()).onResult(StatusCallback.SUCCESS);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
