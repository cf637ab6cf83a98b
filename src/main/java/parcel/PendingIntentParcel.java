/*
 * Parcelable wrapping one PendingIntent, written as field 1 through R2.a_2.A0 between F0 and the
 * S0 call that receives F0's return value. CREATOR comes from f_2(14).
 */
package parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import o6.f_2;

public final class PendingIntentParcel extends t6.a_2 {
    public final PendingIntent pendingIntent;
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new f_2(14);

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = R2.a_2.F0(parcel, 20293);
        // The caller's flags are passed on to A0 unchanged.
        R2.a_2.A0(parcel, 1, this.pendingIntent, flags);
        R2.a_2.S0(parcel, headerStart);
    }
}
