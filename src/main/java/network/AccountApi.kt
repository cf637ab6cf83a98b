package network

import retrofit2.http.GET
import tormevan.rider.data.user.Fleet

/** The server's endpoints about the signed-in rider's account. */
interface AccountApi {
    @GET("user/fleet")
    suspend fun fleet(): Fleet
}
