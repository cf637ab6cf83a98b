/*
 * Parcelable holding an int code and a boolean enabled. writeToParcel writes them as fields 1 and
 * 2, each tagged by Y0 with size 4, between the F0 call and the S0 call that takes F0's return
 * value. CREATOR comes from f_2(15).
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import o6.f_2;

public final class CodeFlagParcel extends t6.a_2 {
    public final int code;
    public final boolean enabled;
    public static final Parcelable.Creator<CodeFlagParcel> CREATOR = new f_2(15);

    public CodeFlagParcel(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = R2.a_2.F0(parcel, 20293);
        R2.a_2.Y0(parcel, 1, 4);
        parcel.writeInt(this.code);
        R2.a_2.Y0(parcel, 2, 4);
        // The boolean is stored as int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        R2.a_2.S0(parcel, headerStart);
    }
}
