package app.vehicles.map

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import tormevan.rider.data.vehicle.Vehicle

// The vehicle map's names for the Google Maps pieces it uses.

typealias MarkerFactory = GoogleMap

typealias MapMarker = Marker

typealias MapMarkerOptions = MarkerOptions

/** A marker image (the shared vehicle icon). */
typealias MapSettings = BitmapDescriptor

var MarkerOptions.zIndexLevel: Float
    get() = zIndex
    set(value) {
        zIndex(value)
    }

/**
 * What a vehicle marker carries: its icon's size in px ([width] x [height]; 0: the shared icon's),
 * the vehicle, and whether the shared icon is applied. The marker's tip sits on the vehicle.
 */
data class VehicleMarkerTag(val width: Int, val height: Int, val vehicleId: Int, val iconApplied: Boolean) {
    val anchor: Pair<Float, Float> get() = 0.5f to 1f
}

/** Nearest to [location] first: kind 0 orders (marker, old vehicle, new vehicle) by the new vehicle, kind 1 vehicles. */
class VehicleDistanceComparator(private val location: Location, private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = distance(a).compareTo(distance(b))

    private fun distance(item: Any): Float {
        val vehicle = if (kind == 0) (item as Triple<*, *, *>).third as Vehicle else item as Vehicle
        return FloatArray(1).also { Location.distanceBetween(location.latitude, location.longitude, vehicle.coordinates.latitude, vehicle.coordinates.longitude, it) }[0]
    }
}
