package network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.payment.PaymentStatus
import tormevan.rider.data.payment.StripeChargeResponse
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

/** The server's wallet endpoints. */
interface WalletApi {
    @GET("wallet")
    suspend fun wallet(): WalletResponse

    /** The signed-in rider, with the debt the wallet pays off. */
    @GET("user")
    suspend fun walletUser(): User

    /** Charges the selected payment method [body] amount (cents) with an optional promo code into the wallet. */
    @POST("wallet/topup")
    suspend fun topUp(@Body body: Map<String, @JvmSuppressWildcards Any?>): StripeChargeResponse

    @POST("wallet/autoTopUp")
    suspend fun setAutoTopUp(@Body body: Map<String, @JvmSuppressWildcards Any?>): WalletResponse

    /** The state of web payment [id]; the server waits up to [timeout] ms for it to leave "pending". */
    @GET("wallet/payments/{id}")
    suspend fun paymentStatus(@Path("id") id: String, @Query("timeout") timeout: Long): PaymentStatus
}
