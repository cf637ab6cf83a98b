package tormevan.app.ui.screens.rentalselectlocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.selection.ZoneSelection
import navigation.NavigationResult
import navigation.Navigator
import navigation.PopBackStack
import navigation.screenArgs
import network.NetworkClient

/** The rental's pickup or return zone picker; the choice goes back to the screen below. */
class RentSelectLocationViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    val translationsRepository: NetworkClient,
) : ViewModel() {
    val args: RentSelectLocationArgs = savedStateHandle.screenArgs()

    /** Closes the picker and leaves the zone [id] for the rental home, as pickup or return per the args. */
    fun selectLocation(id: Int) = navigator.navigate(
        PopBackStack(ROUTE, true, NavigationResult(ZoneSelection(args.isPickup, id), "RentSelectLocationNavigationResult")),
    )

    private companion object {
        const val ROUTE = "rentSelectLocationRoute/{argumentPlaceholder}"
    }
}
