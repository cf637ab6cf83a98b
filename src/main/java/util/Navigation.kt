package util

import androidx.navigation.NavController
import navigation.NavigationCommand

/** Closes the screen on top of the back stack. */
fun popBackCommand(): NavigationCommand = PopTop

private object PopTop : NavigationCommand("", null, null) {
    override fun applyTo(controller: NavController) {
        controller.popBackStack()
    }

    override fun toString() = "PopTop"
}

/** Opens the screen that explains and asks for the location permission. */
fun locationPermissionNavigation(): NavigationCommand = NavigationCommand("locationRationaleRoute", null, null)
