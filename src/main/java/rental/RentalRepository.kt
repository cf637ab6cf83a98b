package rental

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import network.RentalApi
import rentalhome.RentalPeriod
import rentalhome.StationSelection
import tormevan.rider.data.rent.CurrentRideResponse

/** Rentals: the rider's current booking and booking a vehicle model. */
open class RentalRepository(val api: RentalApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The booking last loaded or made. */
    val savedRide = MutableStateFlow<CurrentRideResponse?>(null)

    suspend fun currentRide(): CurrentRideResponse = api.currentRide()

    fun saveCurrentRide(ride: CurrentRideResponse) {
        savedRide.value = ride
    }

    suspend fun rent(vehicleModelId: Int, station: StationSelection, period: RentalPeriod): CurrentRideResponse =
        api.rent(
            mapOf(
                "vehicleModelId" to vehicleModelId, "zoneId" to station.zoneId, "stationId" to station.stationId,
                "start" to period.start, "end" to period.end,
            ),
        ).also(::saveCurrentRide)

    /**
     * Cancels the rider's booking. The server's refusal (an error body with a code) comes back as
     * CancelBookingResponseError; other failures throw.
     */
    suspend fun cancelBooking(): responses.CancelBookingResponse {
        val response = api.cancelBooking()
        if (response.isSuccessful) {
            saveCurrentRide(CurrentRideResponse())
            return network.Api.moshi.adapter(tormevan.rider.data.rent.CancelBookingResponseSuccess::class.java).fromJson(response.body()!!.string())!!
        }
        val error = response.errorBody()?.string()?.let { network.Api.moshi.adapter(tormevan.rider.data.rent.CancelBookingResponseError::class.java).fromJson(it) }
        return error?.takeIf { it.code != null } ?: throw retrofit2.HttpException(response)
    }

    /** Books [vehicleModelId] from the pickup to the return zone of [zones] for [period], with [packageId] (none: 0). */
    suspend fun confirm(vehicleModelId: Int, zones: app.rental.home.RentalZones, period: RentalPeriod, packageId: Int): CurrentRideResponse =
        api.rent(
            mapOf(
                "vehicleModelId" to vehicleModelId, "zoneId" to zones.startZoneId, "returnZoneId" to zones.endZoneId,
                "start" to period.start, "end" to period.end, "packageId" to packageId.takeIf { it != 0 },
            ),
        )

    suspend fun startRental(paymentMethodId: String?, location: android.location.Location?): CurrentRideResponse =
        api.startRental(mapOf("paymentMethodId" to paymentMethodId, "latitude" to location?.latitude, "longitude" to location?.longitude))

    suspend fun endRental(location: android.location.Location?): CurrentRideResponse =
        api.endRental(mapOf("latitude" to location?.latitude, "longitude" to location?.longitude))

    suspend fun lockVehicle(vehicleId: Int, lock: Boolean): tormevan.rider.data.vehicle.Vehicle =
        api.lockVehicle(if (lock) "lock" else "unlock", mapOf("vehicleId" to vehicleId))

    /** What renting [vehicleModelId] over [period] in package [packageId] (none: 0 or -1) with [addonIds] costs. */
    suspend fun quote(vehicleModelId: Int, period: RentalPeriod, addonIds: Collection<Any>, packageId: Int) =
        api.quote(vehicleModelId, period.start, period.end, addonIds.joinToString(","), packageId.takeIf { it > 0 })

    suspend fun models() = api.models()

    /** Moves the booking's return time to [end]. */
    suspend fun changeEnd(end: String) = api.changeEnd(mapOf("end" to end)).also(::saveCurrentRide)
}
