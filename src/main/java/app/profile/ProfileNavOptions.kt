package app.profile

import androidx.navigation.NavOptionsBuilder

/** How the side menu opens the profile screen: single top, so a double tap opens one copy. */
object ProfileNavOptions {
    val builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
