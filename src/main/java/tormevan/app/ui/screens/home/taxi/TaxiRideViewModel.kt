package tormevan.app.ui.screens.home.taxi

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.Navigator

/**
 * Carries no state of its own; it exposes only the injected navigator.
 */
@HiltViewModel
class TaxiRideViewModel @Inject constructor(
    val navController: Navigator,
) : ViewModel() {
    /** What the screen is asked to do about the driver (call them, say). */
    val actions = taxiride.DriverActions()
}
