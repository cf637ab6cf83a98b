package permissionresult

import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel

/** The permission dialog's answer, handed to the location repository (for whoever waits on it). */
internal class PermissionResultHandler(private val kind: Int, private val model: LocationRationaleViewModel) : Dd.c_2 {
    override fun invoke(granted: Any?): Any {
        model.permissionManager.onLocationPermissionResult(granted as Boolean)
        return Unit
    }
}
