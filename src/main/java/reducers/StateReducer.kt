package reducers

import subscriptionstate.SubscriptionUiState
import tormevan.rider.data.subscription.Subscription

/** A screen-state change chosen by [kind]: 18 picks the tariff [argument] on the subscription screen. */
class StateReducer(private val kind: Int, private val argument: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        18 -> (state as SubscriptionUiState).copy(selected = argument as Subscription)
        else -> throw IllegalArgumentException("No state reducer $kind")
    }
}
