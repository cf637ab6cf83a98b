/*
 * Parcelable holding a boolean enabled and an int count. writeToParcel writes them as fields 1 and
 * 2, each tagged by Y0 with size 4, between F0 and the S0 call that receives F0's return value.
 * CREATOR comes from f_2(13).
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import o6.f_2;

public final class FlagCountParcel extends t6.a_2 {
    public final boolean enabled;
    public final int count;
    public static final Parcelable.Creator<FlagCountParcel> CREATOR = new f_2(13);

    public FlagCountParcel(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = R2.a_2.F0(parcel, 20293);
        R2.a_2.Y0(parcel, 1, 4);
        // The boolean is stored as int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        R2.a_2.Y0(parcel, 2, 4);
        parcel.writeInt(this.count);
        R2.a_2.S0(parcel, headerStart);
    }
}
