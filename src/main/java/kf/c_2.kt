package kf

import androidx.navigation.NavOptionsBuilder

/** The loyalty screen's navigation options: [o] opens it at most once on top of the back stack. */
object c_2 {
    @JvmField
    val o: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
