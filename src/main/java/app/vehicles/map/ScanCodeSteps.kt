package app.vehicles.map

import android.location.Location
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.rider.data.vehicle.RideResponse

// The steps of a ride started by scanning a vehicle's code, as ScanCodeResultLambda hands them to
// the request runner. The continuation arguments are those of the compiled lambdas they stand for.

/** Starts a ride on the vehicle with [code], from where the rider is, paid with [paymentMethodId]. */
class ScanCodeRequest(
    private val viewModel: SharingHomeViewModel,
    private val code: String,
    private val location: Location?,
    private val paymentMethodId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> RideResponse {
    override suspend fun invoke() = viewModel.vehicleRepository.startRideByCode(code, location, paymentMethodId)
}

/** The started ride goes to the home: its vehicles are the ride's (rideVehicleIds), shown from the answer at once. */
class ScanCodeResponseHandler(
    private val viewModel: SharingHomeViewModel,
    @Suppress("UNUSED_PARAMETER") details: Any?,
    @Suppress("UNUSED_PARAMETER") paymentMethodId: String?,
    @Suppress("UNUSED_PARAMETER") location: Location?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (RideResponse) -> Unit {
    override suspend fun invoke(ride: RideResponse) {
        viewModel.rideVehicleIds.set(ride.vehicles.map { it.id })
        viewModel.startRide(ride.vehicles.map { it.id }, ride)
    }
}

/** Kind 0: the scan is over, however it went. */
class ScanCodeCompletion(private val viewModel: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.scanInProgress.set(false)
    }
}
