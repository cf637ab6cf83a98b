package tormevan.app.ui.screens.taxidriverinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import taxidata.TaxiRepository

/** The taxi driver's info sheet; no caller uses a member of it yet. */
class TaxiDriverInfoViewModel(
    private val taxiRepository: TaxiRepository,
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
) : ViewModel()
