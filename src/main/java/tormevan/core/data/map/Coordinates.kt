package tormevan.core.data.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** A point on the map as the server sends it, in degrees. */
data class Coordinates(@JvmField val latitude: Double, @JvmField val longitude: Double) {
    fun toLatLng() = LatLng(latitude, longitude)

    /** A Location at this point, from no provider. */
    fun toLocation() = Location("").also {
        it.latitude = latitude
        it.longitude = longitude
    }
}
