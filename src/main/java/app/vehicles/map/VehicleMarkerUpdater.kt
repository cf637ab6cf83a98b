/*
 * Reconciles the map's vehicle markers with a new vehicle list in one pass. Existing markers are
 * matched to vehicles by id: unmatched markers are reported as dropped and cleared, matched ones
 * are moved and restyled, and vehicles without a marker get a new one. When a location is known,
 * updates and additions run in the order set by VehicleDistanceComparator. Short delays between
 * markers spread the work across suspension points.
 */
package app.vehicles.map

import android.content.Context
import android.location.Location
import app.ui.compose.clearMarkerSelection
import app.ui.compose.updateVehicleMarker
import app.ui.compose.updateVehicleMarkers
import kotlinx.coroutines.delay
import tormevan.rider.data.vehicle.Vehicle

class VehicleMarkerUpdater(
    private val existingMarkersProvider: () -> Map<MapMarker, Vehicle>,
    private val vehicles: List<Vehicle>,
    private val locationProvider: () -> Location?,
    private val onMarkersReady: (Map<MapMarker, Vehicle>) -> Unit,
    private val filterEnabled: Boolean,
    private val allowedIds: List<Int>,
    private val selectedVehicle: Vehicle?,
    private val appContext: Context,
    private val zoomLevel: Float,
    private val radius: Float,
    private val sharingCode: String,
    private val isActive: Boolean,
    private val showMarkers: Boolean,
    private val mapSettings: MapSettings,
    private val markerFactory: MarkerFactory,
    private val markerAction: (MapMarker, Vehicle) -> Unit,
) {
    suspend fun run() {
        val existing = existingMarkersProvider()
        val mapVehicles =
            vehicles.filter {
                // With the filter on, only vehicles whose id is in allowedIds stay. With it off, a
                // vehicle stays if it has no restriction or a positive availableCount. For
                // example, a restricted vehicle with a null count is treated as 0 and dropped.
                if (filterEnabled) allowedIds.contains(it.id) else (it.restriction == null || (it.availableCount ?: 0) > 0)
            }
        val myLocation = locationProvider()

        val markersToRemove = mutableSetOf<MapMarker>()
        val vehiclesToUpdate = mutableListOf<Triple<MapMarker, Vehicle, Vehicle>>()

        for ((marker, oldVehicle) in existing) {
            // find takes the first vehicle with a matching id, so duplicate ids update one marker.
            val newVehicle = mapVehicles.find { it.id == oldVehicle.id }
            if (newVehicle != null) {
                vehiclesToUpdate.add(Triple(marker, oldVehicle, newVehicle))
            } else {
                markersToRemove.add(marker)
            }
        }

        val vehiclesToUpdateSorted = myLocation?.let {
            vehiclesToUpdate.sortedWith(VehicleDistanceComparator(it, 0))
        } ?: vehiclesToUpdate

        // Update the map of existing markers
        val updatedMarkers = existing - markersToRemove
        // The callback receives the surviving markers before any new ones are created. Markers
        // created later are reported one at a time through markerAction.
        onMarkersReady(updatedMarkers)

        // Clear removed markers
        for (markerToRemove in markersToRemove) {
            clearMarkerSelection(markerToRemove)
        }
        markersToRemove.clear()

        // Update existing markers
        for ((marker, oldVehicle, newVehicle) in vehiclesToUpdateSorted) {
            marker.setPosition(newVehicle.location.toLatLng())
            // Throws if the tag is missing or is not a VehicleMarkerTag.
            val tag = marker.tag as VehicleMarkerTag
            if (selectedVehicle != null && newVehicle.id == selectedVehicle.id) {
                updateVehicleMarkers(appContext, marker, tag, oldVehicle, newVehicle, newVehicle.id, zoomLevel, radius, sharingCode)
            } else if (isActive && (showMarkers || filterEnabled)) {
                // The iconApplied flag stored in the tag makes this branch set the mapSettings
                // icon only once per marker, across runs.
                if (!tag.iconApplied) {
                    marker.setIcon(mapSettings)
                    marker.setVisible(true)
                    marker.tag = tag.copy(iconApplied = true)
                    // Suspending here yields between markers and lets cancellation from the
                    // lifecycle take effect.
                    delay(1)
                }
            } else {
                updateVehicleMarkers(appContext, marker, tag, oldVehicle, newVehicle, selectedVehicle?.id, zoomLevel, radius, sharingCode)
            }
        }

        // This list still contains vehicles that already have markers. The loop below skips them.
        val vehiclesToAdd = myLocation?.let {
            mapVehicles.sortedWith(VehicleDistanceComparator(it, 1))
        } ?: mapVehicles

        // Add new markers
        for ((index, vehicleToAdd) in vehiclesToAdd.withIndex()) {
            // Vehicles that already have a marker were handled above
            if (existing.entries.find { it.value.id == vehicleToAdd.id } != null) {
                continue
            }
            // The index counts skipped vehicles too. From the seventh entry on, each new marker
            // waits 5 ms first.
            if (index > 5) {
                delay(5)
            }

            val isSelected = selectedVehicle != null && vehicleToAdd.id == selectedVehicle.id
            // Only a non-selected vehicle, while active and either showing markers or filtering,
            // gets a visible marker with the mapSettings icon. Every other vehicle's marker is
            // built hidden and then styled through updateVehicleMarker.
            val shouldAdd = !isSelected && (showMarkers || filterEnabled) && isActive
            val markerOptions = MapMarkerOptions()
            markerOptions.position(vehicleToAdd.location.toLatLng())
            markerOptions.isVisible = shouldAdd
            if (shouldAdd) {
                markerOptions.icon = mapSettings
            }
            markerOptions.zIndexLevel = zoomLevel
            // If addMarker returns null, no tag is set and markerAction is not called for that
            // vehicle.
            val marker = markerFactory.addMarker(markerOptions)?.apply {
                // Recording iconApplied as shouldAdd stops the update branch from applying the
                // icon again on the next run.
                val markerTag = VehicleMarkerTag(0, 0, vehicleId = vehicleToAdd.id, iconApplied = shouldAdd)
                tag = markerTag
                val anchor = markerTag.anchor
                setAnchor(anchor.first, anchor.second)
                if (!shouldAdd) {
                    if (isSelected) {
                        updateVehicleMarker(this, appContext, vehicleToAdd, radius, sharingCode, true)
                    } else {
                        updateVehicleMarker(this, appContext, vehicleToAdd, zoomLevel, "212121", false)
                    }
                }
            }
            if (marker != null) {
                markerAction(marker, vehicleToAdd)
            }
        }
    }
}
