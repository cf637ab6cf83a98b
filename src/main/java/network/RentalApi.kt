package network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.database.zone.ZoneEntity

/** The server's rental and zone endpoints. */
interface RentalApi {
    @GET("zones")
    suspend fun zones(): List<ZoneEntity>

    @GET("rent/current")
    suspend fun currentRide(): CurrentRideResponse

    /** Books {vehicleModelId, zoneId, stationId, start, end}. */
    @POST("rent")
    suspend fun rent(@Body body: Map<String, @JvmSuppressWildcards Any?>): CurrentRideResponse

    /** Cancels the rider's booking: {bookingId, status}, or a {code, message} error body. */
    @POST("rent/cancel")
    suspend fun cancelBooking(): retrofit2.Response<okhttp3.ResponseBody>

    /** Moves the booking's return time: {end}; answers the booking. */
    @POST("rent/change-end")
    suspend fun changeEnd(@Body body: Map<String, @JvmSuppressWildcards Any?>): CurrentRideResponse

    /** Starts the booked rental: {paymentMethodId, latitude, longitude}; answers the rental with its vehicle. */
    @POST("rent/start")
    suspend fun startRental(@Body body: Map<String, @JvmSuppressWildcards Any?>): CurrentRideResponse

    /** Ends the running rental where the rider is: {latitude, longitude}. */
    @POST("rent/end")
    suspend fun endRental(@Body body: Map<String, @JvmSuppressWildcards Any?>): CurrentRideResponse

    /** Locks ([action] "lock") or unlocks the rental's vehicle: {vehicleId}; answers the vehicle. */
    @POST("rent/vehicle/{action}")
    suspend fun lockVehicle(@retrofit2.http.Path("action") action: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): tormevan.rider.data.vehicle.Vehicle

    /** The price of renting model [vehicleModelId] from [pickupDate] to [returnDate] in package [packageId] (none: null) with the add-ons [addonIds] (comma-separated). */
    @GET("rent/quote")
    suspend fun quote(
        @retrofit2.http.Query("vehicleModelId") vehicleModelId: Int,
        @retrofit2.http.Query("pickupDate") pickupDate: String,
        @retrofit2.http.Query("returnDate") returnDate: String,
        @retrofit2.http.Query("addonIds") addonIds: String,
        @retrofit2.http.Query("packageId") packageId: Int?,
    ): tormevan.rider.data.rent.RentalQuote

    /** The vehicle models to rent, with their add-ons, and the rider's payment method. */
    @GET("rent/models")
    suspend fun models(): tormevan.rider.data.rent.RentalModels
}
