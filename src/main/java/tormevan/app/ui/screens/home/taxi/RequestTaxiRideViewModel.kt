/*
 * Exposes an injected navigator and a ride-request state that starts as null, which nothing in
 * this class changes.
 */
package tormevan.app.ui.screens.home.taxi

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Navigator

@HiltViewModel
class RequestTaxiRideViewModel @Inject constructor(val navController: Navigator) : ViewModel()
{
    val requestState = MutableStateFlow<TaxiRequestRideState?>(null)
}
