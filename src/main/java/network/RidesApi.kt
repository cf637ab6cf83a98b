/*
 * Retrofit suspend endpoints for a rider's booked taxi rides and paged ride history, each call
 * decoding the server's answer into a data type.
 */
package network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.ridehistory.HistoryPage
import tormevan.rider.data.ridehistory.HistoryRide
import tormevan.rider.data.taxi.ScheduledRidesResponse

/** The server's ride endpoints: booked taxi rides and ride history. */
interface RidesApi {
    @GET("taxi/rides/scheduled")
    suspend fun scheduledRides(): ScheduledRidesResponse

    /**
     * Fetches one history page for one ride kind; the page number and page size both go as query
     * parameters.
     */
    @GET("rides/history")
    suspend fun rideHistory(@Query("controlFlow") controlFlow: String, @Query("page") page: Int, @Query("size") size: Int): HistoryPage

    /**
     * One ride's details, with the ride kind sent alongside the path id.
     */
    @GET("rides/history/{rideId}")
    suspend fun rideDetails(@Path("rideId") rideId: Int, @Query("controlFlow") controlFlow: String): HistoryRide
}
