package Sg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.RiderApi
import resource.CachedResource
import tormevan.rider.data.subscription.Question

/** The rider's subscriptions and their FAQ, from the server. */
open class SubscriptionRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @Volatile
    private var faq: List<Question>? = null

    /** The FAQ fetched last (shown at once when there is one), then a fresh fetch. */
    fun faqResource() = CachedResource({ faq }, dispatcher, fetch = { api.faq().also { faq = it } })

    /** The tariffs offered to the account [subAccountId] gives when collected (null: the rider's own). */
    fun subscriptionResource(subAccountId: () -> Int?) =
        CachedResource({ null }, dispatcher, fetch = { api.subscriptions(subAccountId()) })

    /** Cancels the rider's subscription [id] on the server. */
    suspend fun cancel(id: Int) = api.cancelSubscription(id)
}
