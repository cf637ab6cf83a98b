// Stands in for Play services' AbstractSafeParcelable under its obfuscated name.
package t6;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
