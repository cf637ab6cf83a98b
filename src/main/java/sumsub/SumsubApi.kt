/*
 * Retrofit endpoint that fetches a Sumsub access token as JSON for one user verification id.
 */
package sumsub

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import tormevan.rider.data.sumsub.Sumsub

interface SumsubApi {
    @GET("user/sumsub/access/token")
    @Headers("Accept: application/json")
    suspend fun fetchAccessToken(
        @Query("user_verification_id") userVerificationId: String
    ): Sumsub
}
