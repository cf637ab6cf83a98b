package network

import retrofit2.http.GET
import tormevan.rider.data.loyalty.LoyaltyResponse

/** The server's loyalty programme endpoints. */
interface LoyaltyApi {
    @GET("loyalty")
    suspend fun loyalty(): LoyaltyResponse
}
