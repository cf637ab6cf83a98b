package routes

import androidx.navigation.NavOptionsBuilder

/** The more-actions sheet opens once: a second open replaces the one on top. */
object MoreActionsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
