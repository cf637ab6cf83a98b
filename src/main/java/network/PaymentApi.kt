package network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.payment.Charge
import tormevan.rider.data.payment.CorporateAccount
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.StripeChargeResponse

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

    /** Deletes the rider's saved method [id]. */
    @DELETE("payment/methods/{id}")
    suspend fun removePaymentMethod(@Path("id") id: String, @Query("controlFlow") controlFlow: String): Map<String, String>

    /** Pays [body]'s amount (cents) with the Stripe method methodId; the bank may ask for 3-D Secure. */
    @POST("payment/stripe/charges")
    suspend fun stripeCharge(@Body body: Map<String, @JvmSuppressWildcards Any?>): StripeChargeResponse

    /** Stripe's check (3-D Secure) of [body]'s clientSecret went through: the server completes its charge. */
    @POST("payment/stripe/charges/confirm")
    suspend fun confirmStripeCharge(@Body body: Map<String, String>): StripeChargeResponse

    /** Saves the card Stripe created as [body]'s paymentMethodId to the rider's methods. */
    @POST("payment/stripe/cards")
    suspend fun addStripeCard(@Body body: Map<String, String>): PaymentMethod

    /** A Stripe setup intent for adding a method of [body]'s type (with its choice, a bank, if any); answers its client secret. */
    @POST("payment/stripe/setup-intents")
    suspend fun stripeSetupIntent(@Body body: Map<String, String?>): Map<String, String>

    /** Stripe confirmed the setup intent of [body]'s clientSecret: the server adds its method to the rider's and answers it. */
    @POST("payment/stripe/setup-intents/confirm")
    suspend fun confirmStripeSetup(@Body body: Map<String, String>): PaymentMethod
}
