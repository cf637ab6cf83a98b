/*
 * Backs the screen shown when location is required: locationRequester wraps
 * locationService.getCurrentLocation as an action, and locationSettings is taken from the same
 * service.
 */
package tormevan.core.ui.screens.locationmandatory

import actions.ActionFlowHolder
import androidx.lifecycle.ViewModel
import location.LocationManagerImpl
import location.LocationPermissionManager
import permissions.PermissionChecker
import reporting.ErrorReporter
import settings.LocationSettingsState

class LocationMandatoryViewModel(
    private val navigator: ErrorReporter,
    private val locationService: LocationPermissionManager,
    internal val permissionManager: PermissionChecker,
) : ViewModel() {
    val locationRequester =
        ActionFlowHolder<Unit?, Unit> {
            locationService.getCurrentLocation()
        }

    /**
     * Read once at construction; any LocationPermissionManager other than a LocationManagerImpl
     * makes this cast throw ClassCastException.
     */
    val locationSettings: LocationSettingsState =
        (locationService as LocationManagerImpl).locationSettings

    val useCurrentLocationKey = "alert_use_current_location"
}
