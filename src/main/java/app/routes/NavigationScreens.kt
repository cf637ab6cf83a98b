package app.routes

import androidx.navigation.NavOptionsBuilder

/** Navigation options of screens opened over a home mode. */
object NavigationScreens {
    /** Opened from the rental home: the home stays below on the back stack. */
    @JvmField
    val rentalHome: (NavOptionsBuilder) -> Unit = { it.popUpTo("homeRoute") }
}
