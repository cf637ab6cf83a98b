package app.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The app's flow helpers as its Java code calls them. */
object AppHelpersKt {
    /** combine of four flows with [transform]. */
    @JvmStatic
    fun combineFour(
        first: Flow<*>,
        second: Flow<*>,
        third: Flow<*>,
        fourth: Flow<*>,
        transform: suspend (Any?, Any?, Any?, Any?) -> Any?,
    ): N8.A_2 = N8.A_2(combine(first, second, third, fourth) { a, b, c, d -> transform(a, b, c, d) })

    /** Centres [map] on [location] without animation, at the zoom it has. */
    @JvmStatic
    fun moveCameraToLocation(map: com.google.android.gms.maps.GoogleMap, location: android.location.Location) =
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(RiderScreenHelpers.toLatLng(location), map.cameraPosition.zoom))
    /** combine of two flows with [transform], kept as a state in [scope] from now on (null until the first pair). */
    @JvmStatic
    fun stateInFlow(
        first: Flow<*>,
        second: Flow<*>,
        scope: kotlinx.coroutines.CoroutineScope,
        transform: suspend (Any?, Any?) -> Any?,
    ): kotlinx.coroutines.flow.StateFlow<Any?> =
        kotlinx.coroutines.flow.combine(first, second) { a, b -> transform(a, b) }
            .stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, null)
}
