package network

import endridestate.EndRideResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.vehicle.Vehicle

/** The server's endpoints for the rider's current vehicle ride: the ride's vehicle, and ending the ride. */
interface RideApi {
    /** The vehicle [id] as the ride screen [action] ("END") shows it. */
    @GET("vehicles/{id}")
    suspend fun rideVehicle(@Path("id") id: Int, @Query("action") action: String): Vehicle

    /** Ends the ride on {vehicleId} at {latitude, longitude} (null when the location is unknown), with {photos}: base64 JPEGs. */
    @POST("vehicles/rides/end")
    suspend fun endRide(@Body body: Map<String, @JvmSuppressWildcards Any?>): EndRideResult
}
