package routes

import androidx.navigation.NavDestination

/** Whether [destination] is the one registered under the route pattern [route]. */
fun matchesRoute(destination: NavDestination, route: String): Boolean = destination.route == route
