package subscriptionstate

import tormevan.rider.data.subscription.Subscription

/** The subscription screen's choices: the tariff picked ([selected]) and which of its dialogs is open. */
data class SubscriptionUiState(
    val selected: Subscription,
    val showValidIn: Boolean = false,
    val showValidFor: Boolean = false,
    val showPurchaseSuccess: Boolean = false,
    val loading: Boolean = false,
)

/** What the rider does on the subscription screen, each as the change it makes to the screen's state. */
sealed class SubscriptionAction(private val change: (SubscriptionUiState) -> SubscriptionUiState) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = change(state as SubscriptionUiState)

    object ValidInClick : SubscriptionAction({ it.copy(showValidIn = true) })

    object ValidInDialogDismissRequest : SubscriptionAction({ it.copy(showValidIn = false) })

    object ValidForClick : SubscriptionAction({ it.copy(showValidFor = true) })

    object ValidForDismissRequest : SubscriptionAction({ it.copy(showValidFor = false) })

    object SubscriptionPurchased : SubscriptionAction({ it.copy(showPurchaseSuccess = true) })

    object SubscriptionPurchaseSuccessDialogDismissRequest : SubscriptionAction({ it.copy(showPurchaseSuccess = false) })
}
