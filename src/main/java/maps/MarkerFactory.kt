package maps

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** Makes the map screen's markers. */
class MarkerFactory {
    /** The rider's own marker, at [location]. */
    fun riderMarker(location: Location): MarkerOptions =
        MarkerOptions().position(LatLng(location.latitude, location.longitude)).zIndex(1f)
}
