package tormevan.app.ui.screens.startride

import Rd.e1_2
import Rd.f1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.DateFormatter
import location.LocationManagerImpl
import navigation.NavigationResult
import navigation.Navigator
import navigation.PopBackStack
import navigation.screenArgs
import network.NetworkClient
import rides.RideRepository
import ridestart.StartRideResult
import state.RideStateRepository
import vehicles.VehicleRepository

/** Starting a ride on one shared vehicle; the started ride goes back to the home screen. */
class StartRideViewModel(
    savedStateHandle: SavedStateHandle,
    private val rideRepository: RideRepository,
    private val locationManager: LocationManagerImpl,
    private val vehicleRepository: VehicleRepository,
    private val navigator: Navigator,
    private val translationsRepository: NetworkClient,
    private val requests: RideStateRepository,
    private val dateFormatter: DateFormatter,
) : ViewModel() {
    val args: StartRideArgs = savedStateHandle.screenArgs()

    /** True from the start click until the ride is started or the start fails. */
    val isLoading: e1_2 = f1_2.a(false)

    /** Starts the ride and closes the screen with it as the StartRideNavigationResultSuccess result. */
    fun startRide() {
        if (isLoading.value == true) return
        isLoading.k(true)
        requests.launch(
            viewModelScope,
            request = { vehicleRepository.startRide(listOf(args.vehicleId)) },
            onSuccess = { ride ->
                val result = StartRideResult(ride.vehicles.first { it.id == args.vehicleId }, checkNotNull(ride.rideId))
                navigator.navigate(PopBackStack(ROUTE, true, NavigationResult(result, "StartRideNavigationResultSuccess")))
            },
            onError = { isLoading.k(false) },
        )
    }

    /** Opens the payment methods the ride is paid with (the pick is kept on the server); the screen stays under them. */
    fun openPaymentMethods() {
        navigator.navigate(M6.paymentMethodDestination(tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs("SHARING", null, true)))
    }

    private companion object {
        const val ROUTE = "startRideRoute/{argumentPlaceholder}"
    }
}
