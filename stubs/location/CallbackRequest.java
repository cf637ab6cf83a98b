// Stands in for Play services' LocationReceiver-based request (zzeb) under the invented name
// location.CallbackRequest: an operation on the updates delivered to a callback binder, with its tag.
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackRequest implements Parcelable {
    public static final int OPERATION_REMOVE = 2;

    public final int operation;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final String tag;

    public CallbackRequest(int operation, IBinder listener, IBinder callback, PendingIntent pendingIntent, String tag) {
        this.operation = operation;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    public static CallbackRequest read(Parcel in) {
        return new CallbackRequest(in.readInt(), in.readStrongBinder(), in.readStrongBinder(), null, in.readString());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(operation);
        out.writeStrongBinder(listener);
        out.writeStrongBinder(callback);
        out.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
