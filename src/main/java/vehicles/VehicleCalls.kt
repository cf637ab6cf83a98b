package vehicles

import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle

// The sharing home's loader calls and their fallbacks. The continuation arguments are those of the
// compiled lambdas they stand for.

/** The rider's ride on shared vehicles. */
data class VehicleSession(val rideId: Int?, val vehicleIds: List<Int>)

/** Loads the vehicle list with [fetch] and keeps it as the repository's last list. */
class VehicleListCall(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val fetch: suspend () -> List<Vehicle>,
    private val repository: VehicleRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetch().also { repository.lastVehicles = it }
}

/** When the list can't be loaded: the last list loaded, if any. */
class VehicleListFallback(private val repository: VehicleRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Throwable) -> Any? {
    override suspend fun invoke(error: Throwable): Any? = repository.lastVehicles
}

class VehicleDetailsCall(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val fetch: suspend () -> Vehicle?,
    @Suppress("UNUSED_PARAMETER") repository: VehicleRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetch()
}

/** When the details can't be loaded the card shows none: null. */
class VehicleDetailsFallback(@Suppress("UNUSED_PARAMETER") repository: VehicleRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Throwable) -> Any? {
    override suspend fun invoke(error: Throwable): Any? = null
}

class RideStartCall(
    private val repository: VehicleRepository,
    private val vehicleIds: List<Int>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.startRide(vehicleIds)
}

/** When the ride can't be started: the ride the rider is on, if any. */
class RideStartFallback(private val repository: VehicleRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Throwable) -> RideResponse? {
    override suspend fun invoke(error: Throwable): RideResponse? = repository.updates.value
}
