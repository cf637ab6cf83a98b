// Stands in for Play services' parcel helper (zzc) under the invented name location.Codec.
package location;

import android.os.Parcel;
import android.os.Parcelable;

public final class Codec {
    private Codec() {
    }

    /** A presence flag (1) and the parcelable's fields, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
