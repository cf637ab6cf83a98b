// Stands in for Google Maps' GoogleMap under its obfuscated name S6.g_2: a(options) is addMarker,
// o(left, top, right, bottom) setPadding.
package S6;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class g_2 extends GoogleMap {
    public final Marker a(MarkerOptions options) {
        return addMarker(options);
    }

    public final void o(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /** moveCamera. */
    public final void c(com.google.android.gms.maps.CameraUpdate update) {
        moveCamera(update);
    }

    /** animateCamera. */
    public final void g(com.google.android.gms.maps.CameraUpdate update) {
        animateCamera(update);
    }

    /** getCameraPosition. */
    public final com.google.android.gms.maps.model.CameraPosition d() {
        return getCameraPosition();
    }
}
