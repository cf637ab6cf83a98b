package network

import retrofit2.http.GET
import tormevan.rider.data.subscription.Question

/** The server's subscription endpoints. */
interface SubscriptionApi {
    @GET("subscriptions/faq")
    suspend fun faq(): List<Question>
}
