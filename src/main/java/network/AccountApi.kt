package network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import tormevan.rider.data.user.Avatar
import tormevan.rider.data.user.PhoneSession
import tormevan.rider.data.user.User
import tormevan.rider.data.user.UserDetails
import tormevan.rider.data.user.UserStats

/** The server's endpoints about the signed-in rider's account. */
interface AccountApi {
    @GET("user/avatar")
    suspend fun avatar(): Avatar

    @GET("user/details")
    suspend fun details(): UserDetails

    @GET("user/stats")
    suspend fun stats(): UserStats

    /** Checks the SMS [code] sent for a phone verification; body: tokenForPhoneVerification, code. */
    @POST("auth/phone/confirm")
    suspend fun confirmPhone(@Body body: Map<String, String>): PhoneSession

    /** Completes the signed-in rider's registration; body: email. */
    @POST("user/register")
    suspend fun register(@Body body: Map<String, String>): User

    /** The rider's ID document photos; body: images (base64 JPEGs). */
    @POST("user/id/images")
    suspend fun uploadIdImages(@Body body: Map<String, @JvmSuppressWildcards List<String>>): Map<String, Any?>

    /** Deletes the signed-in rider's account; their token stops working. */
    @DELETE("user")
    suspend fun deleteAccount(): Map<String, Any?>
}
