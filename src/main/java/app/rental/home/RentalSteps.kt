package app.rental.home

import android.location.Location
import kotlinx.coroutines.flow.update
import rentalhome.RentalPeriod
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.vehicle.Vehicle

// The steps of the rental sheet's requests, as RentalHomeEventHandler hands them to the request
// runner: a start (counted in activeRequests until RequestFinishedCallback), the request to the
// server through the rental repository, and what its answer changes.

/** A request of the rental sheet begins: it counts as active until its RequestFinishedCallback. */
open class RentalRequestStart(private val viewModel: RentalHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.activeRequests.update { it + 1 }
    }
}

class ConfirmRideStart(viewModel: RentalHomeViewModel) : RentalRequestStart(viewModel)

class EndRentalStart(viewModel: RentalHomeViewModel) : RentalRequestStart(viewModel)

class LockVehicleStart(viewModel: RentalHomeViewModel) : RentalRequestStart(viewModel)

class UnlockVehicleStart(viewModel: RentalHomeViewModel) : RentalRequestStart(viewModel)

class StartRentalBegin(viewModel: RentalHomeViewModel) : RentalRequestStart(viewModel)

/** A request of the rental sheet ended, however it went; [request] tells which (2 start, 3 end, 4 confirm, 5 lock, 7 unlock). */
class RequestFinishedCallback(private val viewModel: RentalHomeViewModel, val request: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.activeRequests.update { it - 1 }
    }
}

/** Books the chosen model from the pickup to the return zone for the period. */
class ConfirmRideRequest(
    private val viewModel: RentalHomeViewModel,
    private val zones: RentalZones?,
    private val period: RentalPeriod,
    private val packageId: Int,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse {
        val model = checkNotNull(viewModel.rentVehicleModel.value) { "No vehicle model chosen" }
        return viewModel.rentRepository.confirm(model.id, checkNotNull(zones) { "No pickup zone chosen" }, period, packageId)
    }
}

/** The rental the server answered becomes the current one (an ended one: none), with its vehicle. */
open class RentalAnswered(private val viewModel: RentalHomeViewModel) : suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(rental: CurrentRideResponse) {
        viewModel.rentRepository.saveCurrentRide(rental)
        viewModel.selectedVehicle.value = rental.vehicle
    }
}

class ConfirmRideSuccess(viewModel: RentalHomeViewModel) : RentalAnswered(viewModel)

class EndRentalSuccess(viewModel: RentalHomeViewModel) : RentalAnswered(viewModel)

class EndRentalRequest(
    private val viewModel: RentalHomeViewModel,
    @Suppress("UNUSED_PARAMETER") rental: CurrentRideResponse,
    private val location: Location?,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke() = viewModel.rentRepository.endRental(location)
}

class StartRentalRequest(
    private val viewModel: RentalHomeViewModel,
    private val location: Location?,
    private val paymentMethodId: String?,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke() = viewModel.rentRepository.startRental(paymentMethodId, location)
}

/** The started rental becomes the current one; the error of an earlier try is cleared. */
class StartRentalSuccess(private val viewModel: RentalHomeViewModel, @Suppress("UNUSED_PARAMETER") paymentMethodId: String?) :
    RentalAnswered(viewModel) {
    override suspend fun invoke(rental: CurrentRideResponse) {
        viewModel.rentError.value = null
        super.invoke(rental)
    }
}

/** Why the rental could not start, for the sheet to show. */
class StartRentalFailure(private val viewModel: RentalHomeViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.rentError.value = error
    }
}

open class VehicleLockRequest(private val viewModel: RentalHomeViewModel, private val vehicleId: Int, private val lock: Boolean) :
    suspend () -> Vehicle {
    override suspend fun invoke() = viewModel.rentRepository.lockVehicle(vehicleId, lock)
}

class LockVehicleRequest(viewModel: RentalHomeViewModel, vehicleId: Int) : VehicleLockRequest(viewModel, vehicleId, true)

class UnlockVehicleRequest(viewModel: RentalHomeViewModel, vehicleId: Int) : VehicleLockRequest(viewModel, vehicleId, false)

/** The vehicle as the server answered it (locked or not) becomes the selected one. */
open class VehicleLockSuccess(private val viewModel: RentalHomeViewModel) : suspend (Vehicle) -> Unit {
    override suspend fun invoke(vehicle: Vehicle) {
        viewModel.selectedVehicle.value = vehicle
    }
}

class LockVehicleSuccess(viewModel: RentalHomeViewModel) : VehicleLockSuccess(viewModel)

class UnlockVehicleSuccess(viewModel: RentalHomeViewModel) : VehicleLockSuccess(viewModel)

/** Kind 1: the way to the vehicle: the map shows it (with the rider when located). */
class NavigationCallback(private val viewModel: RentalHomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.focusMap(viewModel.locationService.location.value != null, false)
    }
}
