package app.ridehistory

import androidx.navigation.NavOptionsBuilder

/** How the side menu opens the ride history list screen: single top, so a double tap opens one copy. */
object RideHistoryNavOptions {
    val builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
