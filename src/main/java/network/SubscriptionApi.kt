/*
 * Retrofit suspend endpoints for subscriptions: the FAQ, the offered tariffs, and buying or
 * cancelling a tariff by its id in the path.
 */
package network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.subscription.Question
import tormevan.rider.data.subscription.SubscriptionPurchase
import tormevan.rider.data.subscription.SubscriptionsResponse

/** The server's subscription endpoints. */
interface SubscriptionApi {
    @GET("subscriptions/faq")
    suspend fun faq(): List<Question>

    @GET("subscriptions")
    suspend fun subscriptions(@Query("subAccountId") subAccountId: Int?): SubscriptionsResponse

    /**
     * The tariff id goes into the path, and the answer decodes into the purchase record.
     */
    @POST("subscriptions/{tariffId}/purchase")
    suspend fun purchaseSubscription(@Path("tariffId") tariffId: Int): SubscriptionPurchase

    /** Cancels the rider's subscription [tariffId]. */
    @POST("subscriptions/{tariffId}/cancel")
    suspend fun cancelSubscription(@Path("tariffId") tariffId: Int)
}
