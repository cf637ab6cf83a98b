package app.sharepromo

import androidx.navigation.NavOptionsBuilder

/** How the side menu opens the share promo code screen: single top, so a double tap opens one copy. */
object SharePromoCodeNavOptions {
    val builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
