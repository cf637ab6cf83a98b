package navdefaults

import androidx.navigation.NavOptionsBuilder

/** The options screens open others with by default: single top, so a double tap opens one copy. */
object DefaultNavOptions {
    val builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
