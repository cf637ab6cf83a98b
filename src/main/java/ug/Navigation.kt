package ug

typealias Navigator = navigation.Navigator

typealias NavigationRequest = navigation.NavigationRequest

typealias NavigationResultKey = navigation.NavigationResult

/** Pops back to [route]; with [isRootRoute] the route's own entry goes too. */
class NavigationRoute(route: String, isRootRoute: Boolean) : navigation.PopBackStack(route, isRootRoute)

/** Goes to [route] with [navOptions]; [routePattern] is its template when known. */
class RouteEvent(route: String, navOptions: androidx.navigation.NavOptions?, routePattern: String?) :
    navigation.NavigationCommand(route, navOptions, routePattern)

/** Runs [callback] when the navigator applies it, instead of going to a route. */
class CallbackEvent(private val callback: () -> Unit) : navigation.NavigationCommand("", null, null) {
    override fun applyTo(controller: androidx.navigation.NavController) = callback()
}

/** [RouteEvent] under its obfuscated name. */
class e_2(route: String, navOptions: androidx.navigation.NavOptions?, routePattern: String?) :
    navigation.NavigationCommand(route, navOptions, routePattern)
