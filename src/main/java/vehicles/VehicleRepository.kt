package vehicles

import android.location.Location
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.VehicleApi
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle

/** Shared vehicles: the list near the rider, one vehicle's card, and the rider's ride on them. */
open class VehicleRepository(private val api: VehicleApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val ride = MutableStateFlow<RideResponse?>(null)

    /** The rider's current ride, null while there is none. */
    val updates: StateFlow<RideResponse?> = ride.asStateFlow()

    /** True while the rider is on a ride: the vehicles in it can't be swapped. */
    fun isBusy(): Boolean = ride.value?.vehicles?.isNotEmpty() == true

    suspend fun vehicles(location: Location?): List<Vehicle> = api.vehicles(location?.latitude, location?.longitude)

    suspend fun vehicle(id: Int, location: Location?): Vehicle = api.vehicle(id, location?.latitude, location?.longitude)

    suspend fun startRide(vehicleIds: List<String>): RideResponse =
        api.startRide(mapOf("vehicleIds" to vehicleIds)).also { ride.value = it }

    /** The last vehicle list loaded, shown again when a reload fails. */
    @Volatile
    var lastVehicles: List<Vehicle>? = null
}
