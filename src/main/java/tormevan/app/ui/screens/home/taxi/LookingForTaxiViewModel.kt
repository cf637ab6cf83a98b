/*
 * Forwards the cancel-search tap to the navigator. The route argument is JSON holding the ride id,
 * so rideId 7 gives {"order_id":7}, and no navigation options are passed.
 */
package tormevan.app.ui.screens.home.taxi

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.Navigator

@HiltViewModel
class LookingForTaxiViewModel @Inject constructor(
    val navController: Navigator,
) : ViewModel() {
    /** Opens the cancel-ride dialog for the taxi order [rideId]. */
    fun onCancelSearchClick(rideId: Int) =
        navController.navigate(navigation.NavigationCommand(destinations.routeWithArgument("quavoRoRoute/{argumentPlaceholder}", "{\"order_id\":$rideId}"), null, "quavoRoRoute/{argumentPlaceholder}"))
}
