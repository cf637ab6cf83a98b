package tormevan.app.ui.screens.home.taxi

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.Navigator

/**
 * Holds no state of its own; the screen uses only the injected navigator.
 */
@HiltViewModel
class LookingForTaxiViewModel @Inject constructor(
    val navController: Navigator,
) : ViewModel()
