/*
 * Parcelable holding two int ids, two optional Long times and an int status. The constructor
 * rejects an endTime of zero when both times are given. writeToParcel writes fields 1 to 5 in
 * order, leaving out field 3 or 4 when that time is null.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import o6.f_2;

public final class TimeRangeParcel extends t6.a_2 {
    public final int startId;
    public final int endId;
    public final Long startTime;
    public final Long endTime;
    public final int status;
    public static final Parcelable.Creator<TimeRangeParcel> CREATOR = new f_2(16);

    public TimeRangeParcel(int startId, int endId, Long startTime, Long endTime, int status) {
        this.startId = startId;
        this.endId = endId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        // A null startTime or endTime skips the check, so endTime 0 is accepted when startTime is
        // null. For example, (5L, 0L) throws IllegalArgumentException, but (null, 0L) does not.
        if(startTime != null && endTime != null){
            long endValue = endTime.longValue();
            if (endValue == 0) {
                if(endTime.longValue() == 0) throw new IllegalArgumentException("Given Long is zero");
                return;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = R2.a_2.F0(parcel, 20293);
        R2.a_2.Y0(parcel, 1, 4);
        parcel.writeInt(this.startId);
        R2.a_2.Y0(parcel, 2, 4);
        parcel.writeInt(this.endId);
        Long start = this.startTime;
        // A null time writes neither a header nor a value, so its field id is absent from the
        // parcel. Non-null times are tagged with size 8.
        if (start != null) {
            R2.a_2.Y0(parcel, 3, 8);
            parcel.writeLong(start);
        }
        Long end = this.endTime;
        if (end != null) {
            R2.a_2.Y0(parcel, 4, 8);
            parcel.writeLong(end);
        }
        R2.a_2.Y0(parcel, 5, 4);
        parcel.writeInt(this.status);
        R2.a_2.S0(parcel, headerStart);
    }
}
