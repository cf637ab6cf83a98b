package camera

import android.location.Location

/** Camera commands the home view models send to their map. */
interface CameraCommand : app.mapevents.MapEvent

/** Show all of its bounds. */
typealias FitBounds = Ze.ZoneEventWidth

/** Centre on its location without animation. */
typealias CenterOn = Ze.ZoneEventShow

typealias AnimateToLocation = Ze.ZoneEventHeight

data class MoveToLocation(val location: Location) : CameraCommand
