package network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.payment.Charge
import tormevan.rider.data.payment.CorporateAccount
import tormevan.rider.data.payment.PaymentMethodsResponse

/** The server's payment endpoints: payment methods and corporate accounts. */
interface PaymentApi {
    @GET("corporate/accounts")
    suspend fun corporateAccounts(@Query("controlFlow") controlFlow: String): List<CorporateAccount>

    @GET("payment/methods")
    suspend fun paymentMethods(
        @Query("controlFlow") controlFlow: String,
        @Query("amount") amount: Long?,
        @Query("selectCorporate") selectCorporate: Boolean,
    ): PaymentMethodsResponse

    @PUT("payment/methods/{id}/select")
    suspend fun selectPaymentMethod(@Path("id") id: String): Map<String, String>

    /** Charges [body]'s amount (cents) to its methodId. */
    @POST("payment/charges")
    suspend fun charge(@Body body: Map<String, @JvmSuppressWildcards Any>): Charge
}
