package app.fleetselect

import androidx.navigation.NavOptionsBuilder

/** How the side menu opens the fleet selection screen: single top, so a double tap opens one copy. */
object SelectFleetNavOptions {
    val builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
