package network

import retrofit2.http.POST
import retrofit2.http.Path
import tormevan.rider.data.vehicle.Reservation

/** The server's vehicle reservation endpoint. */
interface ReservationApi {
    /** Holds vehicle [id] for the signed-in rider for a while. */
    @POST("vehicles/{id}/reservation")
    suspend fun reserve(@Path("id") id: Int): Reservation

    /** Releases the signed-in rider's hold on a vehicle. */
    @retrofit2.http.DELETE("vehicles/reservation")
    suspend fun cancelReservation(): okhttp3.ResponseBody
}
