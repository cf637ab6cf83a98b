package Of

/** The subscriptions screen: load flags, the tariff picked, and which of its dialogs is open. */
data class SubscriptionState(
    val isLoading: Boolean,
    val hasError: Boolean,
    val selectedTariffId: Int?,
    val showInfo: Boolean,
    val showPurchaseConfirmation: Boolean,
    val showCancelConfirmation: Boolean,
)
