package app.ui.sharing

import home.LocationUnavailable
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel

/** After the location permission dialog: granted asks [model] for the location, refused tells it none is available. */
class LocationPermissionJob(val granted: Boolean, val model: SharingHomeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (granted) model.requestLocation() else model.events.send(LocationUnavailable)
    }
}
