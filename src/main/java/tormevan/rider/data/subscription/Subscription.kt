package tormevan.rider.data.subscription

/** A place a subscription is valid in. */
data class Area(val id: Int, val name: String)

/**
 * A subscription tariff: its price text, how many days it lasts, where it is valid, whether the
 * rider holds it, and its [level] among the tariffs.
 */
data class Subscription(val id: Int, val title: String, val price: String, val validDays: Int, val areas: List<Area>, val isActive: Boolean, val level: Int = 0)

/** The tariffs offered, and the level of the highest one the rider holds ([minimumLevel], none: null). */
data class SubscriptionsResponse(val subscriptions: List<Subscription>, val minimumLevel: Int? = null)

/** What a purchase left: the subscription bought and the wallet balance after it. */
data class SubscriptionPurchase(val subscriptionId: Int, val balance: String)
