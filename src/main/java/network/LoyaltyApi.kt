/*
 * Retrofit declarations for the loyalty programme; every call suspends and answers a
 * LoyaltyResponse.
 */
package network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tormevan.rider.data.loyalty.LoyaltyResponse

/** The server's loyalty programme endpoints. */
interface LoyaltyApi {
    @GET("loyalty")
    suspend fun loyalty(): LoyaltyResponse

    /**
     * Joining a level and claiming a bonus both answer the whole LoyaltyResponse, as the GET does.
     */
    @POST("loyalty/levels/{id}/join")
    suspend fun joinLevel(@Path("id") levelId: Int): LoyaltyResponse

    @POST("loyalty/bonuses/{id}/claim")
    suspend fun claimBonus(@Path("id") bonusCertificateId: String): LoyaltyResponse
}
