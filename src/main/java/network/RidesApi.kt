package network

import retrofit2.http.GET
import tormevan.rider.data.taxi.ScheduledRidesResponse

/** The server's ride endpoints: booked taxi rides, ride history, vehicle pricing and reservations. */
interface RidesApi {
    @GET("taxi/rides/scheduled")
    suspend fun scheduledRides(): ScheduledRidesResponse
}
