package routing

import androidx.navigation.NavDestination

/** Whether [destination] is the screen of [route] (its route pattern). */
fun isRoute(destination: NavDestination, route: String): Boolean = destination.route == route
