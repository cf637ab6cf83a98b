/*
 * Holds a read-only busy flag and one action, navigateToRateRide, which asks the navigator for the
 * route "rateRideGooglePlayRoute" flagged as a root route; of the three injected dependencies only
 * the navigator is called.
 */
package tormevan.app.ui.screens.rateridegoogleplay

import Kg.NetworkClient
import Lg.LocationRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ug.NavigationRoute
import ug.Navigator

class RateRideGooglePlayViewModel(
    private val dataRepository: NetworkClient,
    private val navigator: Navigator,
    private val eventLogger: LocationRepository
) : ViewModel() {

    private val isBusyFlag = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = isBusyFlag.asStateFlow()

    fun navigateToRateRide() {
        val route = NavigationRoute("rateRideGooglePlayRoute", isRootRoute = true)
        navigator.navigate(route)
    }
}
