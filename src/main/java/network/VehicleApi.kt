package network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehiclePricing

/** The server's shared-vehicle endpoints. */
interface VehicleApi : ReservationApi {
    /** The vehicles nearest to ([latitude], [longitude]) first; without a point, in the server's order. */
    @GET("vehicles")
    suspend fun vehicles(@Query("lat") latitude: Double?, @Query("lng") longitude: Double?): List<Vehicle>

    @GET("vehicles/{id}")
    suspend fun vehicle(@Path("id") id: Int, @Query("lat") latitude: Double?, @Query("lng") longitude: Double?): Vehicle

    /** Starts a ride on the vehicles named in {vehicleIds}. */
    @POST("vehicles/rides")
    suspend fun startRide(@Body body: Map<String, @JvmSuppressWildcards Any>): RideResponse

    @GET("vehicles/pricing")
    suspend fun vehiclePricing(
        @Query("vehicleId") vehicleId: Int?,
        @Query("vehicleModelId") vehicleModelId: Int?,
        @Query("pickupLocation") pickupLocation: Int?,
        @Query("returnLocation") returnLocation: Int?,
        @Query("pickupDate") pickupDate: String?,
        @Query("returnDate") returnDate: String?,
    ): VehiclePricing

    /** Sounds the vehicle's horn. */
    @POST("vehicles/{id}/horn")
    suspend fun horn(@Path("id") id: Int): tormevan.rider.data.vehicle.VehicleLight

    /** Switches the vehicle's light {on}. */
    @POST("vehicles/{id}/light")
    suspend fun light(@Path("id") id: Int, @Body body: Map<String, Boolean>): tormevan.rider.data.vehicle.VehicleLight

    /** Starts a ride on the vehicle showing {code}, from {latitude, longitude}, paid with {paymentMethodId}. */
    @POST("vehicles/rides/scan")
    suspend fun startRideByCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): RideResponse

    /** Pauses ({paused} true) or resumes the rider's ride on the vehicle. */
    @POST("vehicles/{id}/pause")
    suspend fun pause(@Path("id") id: Int, @Body body: Map<String, Boolean>): Ze.ScanCodeResult

    /** Reports damage on the vehicle of rental [id]: {photos: base64 JPEGs}. */
    @POST("rent/{id}/damage")
    suspend fun reportDamage(@Path("id") id: Int, @Body body: Map<String, @JvmSuppressWildcards Any?>): okhttp3.ResponseBody
}
