package app.loyalty

import androidx.navigation.NavOptionsBuilder

/** How the side menu opens the loyalty screen: single top, so a double tap opens one copy. */
object LoyaltyNavOptions {
    val builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
