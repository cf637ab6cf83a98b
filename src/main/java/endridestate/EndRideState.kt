package endridestate

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tormevan.app.ui.screens.endride.EndRideViewModel
import tormevan.rider.data.vehicle.Vehicle

/**
 * The server's answer to ending a ride: [ended], or not because the ride needs the rider's location or because the
 * rider's funds fall short by [amount] (cents) of [currency].
 */
data class EndRideResult(
    val ended: Boolean,
    val rideId: Int? = null,
    val locationRequired: Boolean = false,
    val insufficientFunds: Boolean = false,
    val amount: Long = 0,
    val currency: String? = null,
)

/** What the end-ride screen shows: nothing yet, the ride's vehicle, or why it could not be loaded. */
sealed class EndRideState {
    data class Loaded(val vehicle: Vehicle) : EndRideState()
    data class Failed(val error: Throwable) : EndRideState()
}

object InitialEndRideState : EndRideState()

/** The loader's results as end-ride states. */
class EndRideStateFlow(results: Flow<Result<Vehicle>>, flags: Int) :
    Flow<EndRideState> by results.map({ r -> r.fold({ EndRideState.Loaded(it) }, { EndRideState.Failed(it) }) })

/** Ends the view model's ride at [coordinate] with the photo step's photos: the loading indicator goes on, the server is asked. */
class EndRideRequest(
    private val viewModel: EndRideViewModel,
    private val coordinate: LatLng?,
    private val location: Location?,
    continuation: Continuation<*>?,
) : suspend () -> EndRideResult {
    override suspend fun invoke(): EndRideResult {
        viewModel.isLoading.value = true
        return viewModel.rides.endRide(viewModel.args.vehicleId, coordinate?.latitude, coordinate?.longitude,
            viewModel.photos.value.orEmpty().map { java.io.File(it) })
    }
}

/**
 * An ended ride goes back to home with its EndRideNavigationResult; a ride refused for funds opens the insufficient-funds
 * screen with the amount in its place; a ride that needs the location opens the location-mandatory screen.
 */
class EndRideResultHandler(private val viewModel: EndRideViewModel, continuation: Continuation<*>?) :
    suspend (EndRideResult) -> Unit {
    override suspend fun invoke(result: EndRideResult) {
        if (result.ended) viewModel.navigator.navigate(navigation.PopBackStack("endRideRoute/{argumentPlaceholder}", true,
            navigation.NavigationResult(Ve.EndRideResult(viewModel.args.vehicleId, viewModel.args.controlFlow), "EndRideNavigationResult")))
        else if (result.insufficientFunds) {
            viewModel.navigator.navigate(navigation.PopBackStack("endRideRoute/{argumentPlaceholder}", true))
            viewModel.navigator.navigate(app.ui.compose.RiderScreenHelpers.insufficientFundsCommand(
                tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs(viewModel.args.controlFlow, result.amount, result.currency), null))
        } else EndRideViewModel.navigateToLocationMandatory(viewModel)
    }
}
