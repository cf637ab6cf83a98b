package camera

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds

/** Camera commands the home view models send to their map. */
sealed interface CameraCommand

/** Show all of [bounds]. */
data class FitBounds(val bounds: LatLngBounds) : CameraCommand

/** Centre on [location] without animation. */
data class CenterOn(val location: Location) : CameraCommand

data class AnimateToLocation(val location: Location) : CameraCommand

data class MoveToLocation(val location: Location) : CameraCommand
