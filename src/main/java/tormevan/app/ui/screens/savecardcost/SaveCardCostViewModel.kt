package tormevan.app.ui.screens.savecardcost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import navigation.screenArgs
import network.NetworkClient

/** The notice that saving a card costs [saveCardCost]'s amount. */
class SaveCardCostViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    val translationsRepository: NetworkClient,
) : ViewModel() {
    val saveCardCost: SaveCardCostArgs = savedStateHandle.screenArgs()

    /** Leaves the notice with the rider's consent to the cost as its result. */
    fun accept() = navigator.navigate(navigation.PopBackStack(ROUTE, true, navigation.NavigationResult(true, "SaveCardCostResult")))

    fun close() = navigator.navigate(navigation.PopBackStack(ROUTE, true))

    companion object {
        const val ROUTE = "saveCardCostRoute/{argumentPlaceholder}"
    }
}
