package tormevan.app.ui.screens.rentalcarlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import domain.CurrencyFormatter
import location.LocationRepository
import navigation.Navigator
import rental.RentalRepository
import settings.SettingsRepository
import state.RideStateRepository

/** The rental car list; closing it (uiactions.ViewModelActionRunner) cancels [loadJob] and pops through [dispatcher]. */
class CarListViewModel(
    private val savedStateHandle: SavedStateHandle,
    val dispatcher: Navigator,
    private val requests: RideStateRepository,
    private val bookingRepository: RentalRepository,
    private val locationRepository: LocationRepository,
    private val settingsRepository: SettingsRepository,
    private val currencyFormatter: CurrencyFormatter,
) : ViewModel() {
    /** The list's load while one runs, else null. */
    var loadJob: Od.k0_2? = null
}
