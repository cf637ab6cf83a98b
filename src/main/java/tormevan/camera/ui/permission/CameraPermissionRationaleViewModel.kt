package tormevan.camera.ui.permission

import androidx.lifecycle.ViewModel
import location.LocationRepository
import network.NetworkClient

/** The camera permission rationale's view model: the permission answers come from [permissionStore]. */
class CameraPermissionRationaleViewModel(
    private val networkClient: NetworkClient,
    val permissionStore: LocationRepository,
) : ViewModel()
