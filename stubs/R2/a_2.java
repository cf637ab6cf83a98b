// Stands in for Play services' SafeParcelWriter under its obfuscated name. A field header is one int
// with the field id in the low 16 bits and the size in the high 16 bits; 0xFFFF there means the
// size follows in the next int. An object is field 20293 (0x4F45) wrapping the fields.
// The same merged class also holds navigation's navOptions(builder) as V and
// NavHostFragment.findNavController(fragment) as K.
package R2;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
	private a_2() {
	}

	public static int F0(Parcel parcel, int id) {
		return beginObjectHeader(parcel, id);
	}

	public static void Y0(Parcel parcel, int id, int size) {
		writeHeader(parcel, id, size);
	}

	public static void S0(Parcel parcel, int start) {
		finishObjectHeader(parcel, start);
	}

	public static void A0(Parcel parcel, int id, Parcelable value, int flags) {
		writeParcelable(parcel, id, value, flags);
	}

	/** Writes a header whose size is filled in later; returns where the data starts. */
	public static int beginObjectHeader(Parcel parcel, int id) {
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	public static void writeHeader(Parcel parcel, int id, int size) {
		if (size >= 0xFFFF) {
			parcel.writeInt(0xFFFF0000 | id);
			parcel.writeInt(size);
		} else {
			parcel.writeInt((size << 16) | id);
		}
	}

	/** Fills in the size of the data written since start. */
	public static void finishObjectHeader(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	/** A null value writes nothing, so the field reads back absent. */
	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
		if (value == null) {
			return;
		}
		int start = beginObjectHeader(parcel, id);
		value.writeToParcel(parcel, flags);
		finishObjectHeader(parcel, start);
	}

	/** navigation-runtime's navOptions(builder) under this merged class's name. */
	public static androidx.navigation.NavOptions V(kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptionsBuilder, kotlin.Unit> builder) {
		return androidx.navigation.NavOptionsKt.navOptions(builder::invoke);
	}

	/** NavHostFragment.findNavController(fragment) under its obfuscated name. */
	public static androidx.navigation.NavController K(androidx.fragment.app.Fragment fragment) {
		return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
	}

	/** CameraUpdateFactory.newLatLngBounds(bounds, padding) under this merged class's name. */
	public static com.google.android.gms.maps.CameraUpdate W(com.google.android.gms.maps.model.LatLngBounds bounds, int padding) {
		return com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding);
	}

	/** CameraUpdateFactory.newLatLngZoom(target, zoom) under this merged class's name. */
	public static com.google.android.gms.maps.CameraUpdate X(com.google.android.gms.maps.model.LatLng target, float zoom) {
		return com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target, zoom);
	}

	/** lottie-compose's rememberLottieComposition(spec) under this merged class's name. */
	public static T4.o_2 l0(T4.p_2 spec, androidx.compose.runtime.Composer composer) {
		return T4.LottieKt.rememberComposition(spec, composer);
	}
}
