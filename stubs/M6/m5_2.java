// Stands in for Play services' Objects helper (obfuscated): null-safe equality; c is Maps' BitmapDescriptorFactory.fromBitmap.
package M6;

import java.util.Objects;

public final class m5_2 {
	private m5_2() {
	}

	public static boolean b(Object a, Object b) {
		return Objects.equals(a, b);
	}

	/** BitmapDescriptorFactory.fromBitmap (merged into this facade). */
	public static com.google.android.gms.maps.model.BitmapDescriptor c(android.graphics.Bitmap bitmap) {
		return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
	}
}
