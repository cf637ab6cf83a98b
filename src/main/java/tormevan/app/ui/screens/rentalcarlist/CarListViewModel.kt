package tormevan.app.ui.screens.rentalcarlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.CurrencyFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import location.LocationRepository
import navigation.NavigationResult
import navigation.Navigator
import navigation.PopBackStack
import rental.RentalRepository
import settings.SettingsRepository
import state.RideStateRepository
import tormevan.rider.data.rent.ModelDetailsResponseSuccess
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.rent.RentalModels
import tormevan.rider.data.vehicle.Addon

/**
 * The rental car list: loads the models to rent in [loadJob]; a pick closes the list with the model, its add-ons and
 * the payment method as home's CarListNavigationResult. Closing it (uiactions.ViewModelActionRunner) cancels [loadJob]
 * and pops through [dispatcher].
 */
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

    /** The models to pick from; null while loading. */
    val models = MutableStateFlow<List<RentalModels.Model>?>(null)
    private var paymentMethod: tormevan.rider.data.vehicle.SelectedPaymentMethod? = null

    init {
        loadJob = Od.k0_2.of(
            requests.launch(viewModelScope, request = { bookingRepository.models() }, onFinish = { loadJob = null }, onSuccess = {
                paymentMethod = it.paymentMethod
                models.value = it.models
            }),
        )
    }

    /** [model]'s price per day as shown, null when it has none. */
    fun price(model: RentalModels.Model): String? = model.dailyCents?.let(currencyFormatter::format)

    fun pick(model: RentalModels.Model) {
        val addons = model.addons.map { Addon(it.id, it.name, currencyFormatter.format(it.dailyCents), "") }
        val details = ModelDetailsResponseSuccess(RentVehicleModel(model.id, model.name, model.supportsPackages), addons, paymentMethod)
        dispatcher.navigate(PopBackStack("carListRoute/{argumentPlaceholder}", true, NavigationResult(details, "CarListNavigationResult", "homeRoute")))
    }
}
