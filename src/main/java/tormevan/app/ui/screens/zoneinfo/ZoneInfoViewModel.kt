package tormevan.app.ui.screens.zoneinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import location.LocationRepository
import navigation.Navigator
import navigation.screenArgs
import network.NetworkClient

/** A zone's info sheet, opened from the rental map with the zone's hours and data. */
class ZoneInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val locationRepository: LocationRepository,
    private val navigator: Navigator,
) : ViewModel() {
    val args: ZoneInfoArgs = savedStateHandle.screenArgs()
}
