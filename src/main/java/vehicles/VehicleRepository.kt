package vehicles

import android.location.Location
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.VehicleApi
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehiclePricing

/** Shared vehicles: the list near the rider, one vehicle's card, and the rider's ride on them. */
open class VehicleRepository(private val api: VehicleApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val ride = MutableStateFlow<RideResponse?>(null)

    /** The rider's current ride, null while there is none. */
    val updates: StateFlow<RideResponse?> = ride.asStateFlow()

    /** Shows [ride] as the rider's current ride. */
    fun updateRide(ride: RideResponse?) {
        this.ride.value = ride
    }

    /** True while the rider is on a ride: the vehicles in it can't be swapped. */
    fun isBusy(): Boolean = ride.value?.vehicles?.isNotEmpty() == true

    suspend fun vehicles(location: Location?): List<Vehicle> = api.vehicles(location?.latitude, location?.longitude)

    suspend fun vehicle(id: Int, location: Location?): Vehicle = api.vehicle(id, location?.latitude, location?.longitude)

    /** The ride started reaches the home through the start screen's result (StartRideResultLambda), which joins it to the ride shown. */
    suspend fun startRide(vehicleIds: List<Int>): RideResponse = api.startRide(mapOf("vehicleIds" to vehicleIds))

    /** The last vehicle list loaded, shown again when a reload fails. */
    @Volatile
    var lastVehicles: List<Vehicle>? = null

    /** What a vehicle, or a model between two dates and locations, costs; fetched when collected. */
    fun getPricing(
        vehicleId: Int?,
        vehicleModelId: Int?,
        pickupLocation: Int?,
        returnLocation: Int?,
        pickupDate: String?,
        returnDate: String?,
    ): Flow<Result<VehiclePricing>> = flow {
        emit(runCatching { api.vehiclePricing(vehicleId, vehicleModelId, pickupLocation, returnLocation, pickupDate, returnDate) })
    }.flowOn(dispatcher)

    suspend fun pause(vehicleId: Int, paused: Boolean) = api.pause(vehicleId, mapOf("paused" to paused))

    suspend fun horn(vehicleId: Int) = api.horn(vehicleId)

    suspend fun setLight(vehicleId: Int, on: Boolean) = api.light(vehicleId, mapOf("on" to on))

    /** Holds vehicle [id] for the rider; the answer says for how long. */
    suspend fun reserve(id: Int): tormevan.rider.data.vehicle.Reservation = api.reserve(id)

    suspend fun cancelReservation() = api.cancelReservation().close()

    /** Reports damage on rental [rentalId]'s vehicle with the JPEG [photos]. */
    suspend fun reportDamage(rentalId: Int, photos: List<java.io.File>) =
        api.reportDamage(rentalId, mapOf("photos" to network.Api.base64(photos))).close()

    suspend fun startRideByCode(code: String, location: Location?, paymentMethodId: String?): RideResponse =
        api.startRideByCode(mapOf("code" to code, "latitude" to location?.latitude, "longitude" to location?.longitude, "paymentMethodId" to paymentMethodId))
            .also { ride.value = it }
}
