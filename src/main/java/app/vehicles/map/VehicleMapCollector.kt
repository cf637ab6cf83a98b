/*
 * Checks a set of nullable map inputs and, once all are present, runs a VehicleMarkerUpdater with
 * them each time the given lifecycle reaches STARTED. The vehicle list, flags and settings stay
 * fixed for the life of this collector. The marker and location providers are called again on
 * every run, so each restart reconciles against whatever markers and position exist at that
 * moment.
 */
package app.vehicles.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevan.rider.data.vehicle.Vehicle

class VehicleMapCollector(
    private val filterEnabled: Boolean?,
    private val sessionSettings: MapSettings?,
    private val hasSession: Boolean?,
    private val vehicles: List<Vehicle>?,
    private val isActive: Boolean?,
    private val sharingCode: String?,
    private val lifecycleOwner: Lifecycle,
    private val markersProvider: () -> Map<MapMarker, Vehicle>,
    private val locationProvider: () -> Location?,
    private val onMarkersReady: (Map<MapMarker, Vehicle>) -> Unit,
    private val allowedIds: List<Int>,
    private val selectedVehicle: Vehicle?,
    private val appContext: Context,
    private val zoomLevel: Float,
    private val radius: Float,
    private val markerFactory: MarkerFactory,
    private val markerAction: (MapMarker, Vehicle) -> Unit,
) {
    /**
     * Returns at once, drawing nothing, if any of the six nullable inputs is null. Otherwise it
     * suspends inside repeatOnLifecycle until the lifecycle is destroyed.
     */
    suspend fun collect() {
        val safeFilter = filterEnabled ?: return

        val safeSessionSettings = sessionSettings ?: return
        val safeHasSession = hasSession ?: return

        val safeShowMarkers = isActive ?: return

        val safeVehicles = vehicles ?: return

        val safeSharingCode = sharingCode ?: return
        // The block is cancelled when the lifecycle drops below STARTED and started again on
        // return. Note that hasSession is passed as the updater's isActive, and isActive as its
        // showMarkers.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            VehicleMarkerUpdater(
                existingMarkersProvider = markersProvider,
                vehicles = safeVehicles,
                locationProvider = locationProvider,
                onMarkersReady = onMarkersReady,
                filterEnabled = safeFilter,
                allowedIds = allowedIds,
                selectedVehicle = selectedVehicle,
                appContext = appContext,
                zoomLevel = zoomLevel,
                radius = radius,
                sharingCode = safeSharingCode,
                isActive = safeHasSession,
                showMarkers = safeShowMarkers,
                mapSettings = safeSessionSettings,
                markerFactory = markerFactory,
                markerAction = markerAction,
            ).run()
        }
    }
}
