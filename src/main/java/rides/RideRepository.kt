package rides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.RiderApi

/** The rider's current vehicle ride, from the server. */
open class RideRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The ride endpoints, made by the component from the same Retrofit as [api]. */
    var rideApi: network.RideApi? = null

    private fun rides() = checkNotNull(rideApi) { "no ride API set" }

    /** The vehicle of the current ride as last loaded for a ride screen. */
    val current = kotlinx.coroutines.flow.MutableStateFlow<tormevan.rider.data.vehicle.Vehicle?>(null)

    suspend fun rideVehicle(id: Int, action: String) = rides().rideVehicle(id, action)

    /** Ends the ride on [vehicleId] with the JPEG [photos] taken at its end. */
    suspend fun endRide(vehicleId: Int, latitude: Double?, longitude: Double?, photos: List<java.io.File>) =
        rides().endRide(mapOf("vehicleId" to vehicleId, "latitude" to latitude, "longitude" to longitude,
            "photos" to network.Api.base64(photos)))
}
