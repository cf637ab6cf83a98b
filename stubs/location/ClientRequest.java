// Stands in for Play services' LocationRequestUpdateData (zzei) under the invented name
// location.ClientRequest: an operation on a registration, with the binder the service answers through.
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ClientRequest implements Parcelable {
    public final int operation;
    public final Object request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder statusCallback;
    public final String listenerId;

    public ClientRequest(int operation, Object request, IBinder listener, IBinder callback, PendingIntent pendingIntent, IBinder statusCallback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.statusCallback = statusCallback;
        this.listenerId = listenerId;
    }

    /** Reads what writeToParcel wrote (the location request itself is not sent for a removal). */
    public static ClientRequest read(Parcel in) {
        return new ClientRequest(in.readInt(), null, in.readStrongBinder(), in.readStrongBinder(), null, in.readStrongBinder(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(operation);
        out.writeStrongBinder(listener);
        out.writeStrongBinder(callback);
        out.writeStrongBinder(statusCallback);
        out.writeString(listenerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
