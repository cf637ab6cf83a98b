package Ze

import android.location.Location
import camera.CameraCommand
import com.google.android.gms.maps.model.LatLngBounds

/** Centre the map on [location] without animation (camera.CenterOn). */
data class ZoneEventShow(@JvmField val location: Location) : CameraCommand

/** Show all of [bounds] (camera.FitBounds). */
data class ZoneEventWidth(@JvmField val bounds: LatLngBounds) : CameraCommand

/** Fly to [coordinates], zoomed in to street level at least (camera.AnimateToLocation). */
data class ZoneEventHeight(@JvmField val coordinates: Location) : CameraCommand {
    val location: Location get() = coordinates
}
