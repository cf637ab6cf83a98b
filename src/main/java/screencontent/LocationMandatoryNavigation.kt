/*
 * A suspending job that waits for the tracker's first location update and only then navigates to
 * the location-mandatory route.
 */
package screencontent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import navigation.NavigationCommand
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

class LocationMandatoryNavigation(private val viewModel: LocationMandatoryViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until an update arrives and throws NoSuchElementException if the flow
        // completes without emitting.
        viewModel.locationTracker.locationUpdates.first()
        viewModel.navigator.navigate(NavigationCommand("locationMandatoryRoute/{argumentPlaceholder}", true))
    }
}
