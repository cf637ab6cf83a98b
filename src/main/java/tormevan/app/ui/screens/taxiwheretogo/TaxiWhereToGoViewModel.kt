package tormevan.app.ui.screens.taxiwheretogo

import Rd.e1_2
import Rd.f1_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import location.LocationManagerImpl
import navigation.Navigator
import navigation.PopBackStack
import navigation.screenArgs
import network.NetworkClient
import state.RideStateRepository
import taxidata.TaxiRepository
import tormevan.rider.data.taxi.Place

/** The field of the where-to form the rider is filling in. */
class PlaceSelection {
    /** The index of the selected place field; -1 while none is. */
    val index = MutableStateFlow(-1)
}

/**
 * The taxi where-to form: a pickup and a destination place (a place without an address is not
 * chosen yet). Once every place is chosen the screen submits them to the taxi home's order.
 */
class TaxiWhereToGoViewModel(
    savedStateHandle: SavedStateHandle,
    private val translationsRepository: NetworkClient,
    private val navigator: Navigator,
    private val taxiRepository: TaxiRepository,
    private val requests: RideStateRepository,
    private val locationManager: LocationManagerImpl,
) : ViewModel() {
    val args: TaxiWhereToGoArgs = savedStateHandle.screenArgs()

    val selection = PlaceSelection()

    /** Pickup first, destination last. */
    var places: List<Place> by mutableStateOf(List(2) { Place("", 0.0, 0.0, "") })

    /** The index of the first place without an address; -1 when all have one. */
    val emptyPlaceIndex: e1_2 = f1_2.a(0)

    /** Hands the chosen places to [orderRequest] and closes the form. */
    fun submit(orderRequest: (List<Place>) -> Any?) {
        orderRequest(places)
        navigator.navigate(PopBackStack(ROUTE, true))
    }

    private companion object {
        const val ROUTE = "taxiWhereToGoRoute/{argumentPlaceholder}"
    }

    /** The text fields of [places], in the same order. */
    val fields: MutableList<app.ui.taxi.PlaceField> =
        places.indices.mapTo(ArrayList()) { app.ui.taxi.PlaceField(it, androidx.compose.ui.text.input.TextFieldValue(places[it].title)) }
}
