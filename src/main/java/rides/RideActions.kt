package rides

import kotlin.coroutines.Continuation
import tormevan.rider.data.vehicle.Vehicle

/** Loads the ride's vehicle [vehicleId] from the server for the ride screen [action] ("END"). */
class LoadVehicleAction(
    private val rides: RideRepository,
    private val vehicleId: Int,
    private val action: String,
    continuation: Continuation<*>?,
) : suspend () -> Vehicle {
    override suspend fun invoke(): Vehicle = rides.rideVehicle(vehicleId, action)
}

/** Keeps each loaded vehicle as the repository's current ride vehicle. */
class ObserveRides(private val rides: RideRepository, continuation: Continuation<*>?) : suspend (Vehicle) -> Unit {
    override suspend fun invoke(vehicle: Vehicle) {
        rides.current.value = vehicle
    }
}
