package ug

typealias Navigator = navigation.Navigator

typealias NavigationRequest = navigation.NavigationRequest

typealias NavigationResultKey = navigation.NavigationResult

/** Pops back to [route]; with [isRootRoute] the route's own entry goes too. */
class NavigationRoute(route: String, isRootRoute: Boolean) : navigation.PopBackStack(route, isRootRoute)
