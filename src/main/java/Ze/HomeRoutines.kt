package Ze

import tormevan.app.ui.screens.home.HomeViewModel

/** Runs while the home screen is at least STARTED: its data is refreshed each time it gets there. */
suspend fun observeLifecycleState(viewModel: HomeViewModel) {
    viewModel.refresh()
}

/** The home menu's "never ask again" answers, kept by the location repository. */
suspend fun setNeverAskAgainLocationPermissionRoutine(model: HomeViewModel) {
    model.locationSource.setNeverAskAgainLocationPermission(true)
}

suspend fun resetNeverAskAgainLocationPermissionRoutine(model: HomeViewModel) {
    model.locationSource.setNeverAskAgainLocationPermission(false)
}

suspend fun setNeverAskAgainPostNotificationPermissionRoutine(model: HomeViewModel) {
    model.locationSource.setNeverAskAgainPostNotificationPermission(true)
}

suspend fun resetNeverAskAgainPostNotificationPermissionRoutine(model: HomeViewModel) {
    model.locationSource.setNeverAskAgainPostNotificationPermission(false)
}
