package network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.ridehistory.HistoryPage
import tormevan.rider.data.ridehistory.HistoryRide
import tormevan.rider.data.taxi.ScheduledRidesResponse
import tormevan.rider.data.vehicle.VehiclePricing

/** The server's ride endpoints: booked taxi rides, ride history, vehicle pricing and reservations. */
interface RidesApi {
    @GET("taxi/rides/scheduled")
    suspend fun scheduledRides(): ScheduledRidesResponse

    @GET("rides/history")
    suspend fun rideHistory(@Query("controlFlow") controlFlow: String, @Query("page") page: Int, @Query("size") size: Int): HistoryPage

    @GET("rides/history/{rideId}")
    suspend fun rideDetails(@Path("rideId") rideId: Int, @Query("controlFlow") controlFlow: String): HistoryRide

    @GET("vehicles/pricing")
    suspend fun vehiclePricing(
        @Query("vehicleId") vehicleId: Int?,
        @Query("vehicleModelId") vehicleModelId: Int?,
        @Query("pickupLocation") pickupLocation: Int?,
        @Query("returnLocation") returnLocation: Int?,
        @Query("pickupDate") pickupDate: String?,
        @Query("returnDate") returnDate: String?,
    ): VehiclePricing
}
