// Stands in for Play services' obfuscated SafeParcelable creators: reads the SafeParcel format
// (see R2.a_2) back into the parcel class its kind names; unknown field ids are skipped.
package o6;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.CodeFlagParcel;
import parcel.FlagCountParcel;
import parcel.PendingIntentParcel;
import parcel.TimeRangeParcel;

@SuppressWarnings("rawtypes")
public final class f_2 implements Parcelable.Creator {
	public final int kind;

	public f_2(int kind) {
		this.kind = kind;
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		int end = objectEnd(parcel);
		int[] ints = new int[6];
		Long[] longs = new Long[6];
		PendingIntent pendingIntent = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int id = header & 0xFFFF;
			int size = size(parcel, header);
			int start = parcel.dataPosition();
			if (kind == 14 && id == 1) {
				pendingIntent = size == 0 ? null : PendingIntent.CREATOR.createFromParcel(parcel);
			} else if (kind == 16 && (id == 3 || id == 4)) {
				longs[id] = size == 0 ? null : parcel.readLong();
			} else if (id < ints.length) {
				// Any field size is read here as an int, where Play services'
				// SafeParcelReader.readInt throws a ParseException unless the size is 4.
				ints[id] = parcel.readInt();
			}
			parcel.setDataPosition(start + size);
		}
		// Here and for a bad object header, this stub throws IllegalArgumentException, where Play
		// services throws SafeParcelReader.ParseException.
		if (parcel.dataPosition() != end) {
			throw new IllegalArgumentException("Overread allowed size end=" + end);
		}
		switch (kind) {
			case 13:
				return new FlagCountParcel(ints[1] != 0, ints[2]);
			case 14:
				return new PendingIntentParcel(pendingIntent);
			case 15:
				return new CodeFlagParcel(ints[1], ints[2] != 0);
			case 16:
				return new TimeRangeParcel(ints[1], ints[2], longs[3], longs[4], ints[5]);
			default:
				throw new IllegalStateException("Unknown kind " + kind);
		}
	}

	@Override
	public Object[] newArray(int size) {
		switch (kind) {
			case 13:
				return new FlagCountParcel[size];
			case 14:
				return new PendingIntentParcel[size];
			case 15:
				return new CodeFlagParcel[size];
			case 16:
				return new TimeRangeParcel[size];
			default:
				throw new IllegalStateException("Unknown kind " + kind);
		}
	}

	private static int size(Parcel parcel, int header) {
		return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
	}

	/** Reads the object header (id 20293) and returns where the object's fields end. */
	private static int objectEnd(Parcel parcel) {
		int header = parcel.readInt();
		int size = size(parcel, header);
		if ((header & 0xFFFF) != 20293) {
			throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
		}
		return parcel.dataPosition() + size;
	}
}
