package subscriptions

import navopts.NavigationOptionsBuilder

/** How the subscriptions screen is opened: a single copy on top of the back stack. */
object SubscriptionNavConfig {
    @JvmField
    val BUILDER: (NavigationOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
