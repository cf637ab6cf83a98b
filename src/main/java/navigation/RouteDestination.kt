package navigation

/** Go to a route (with options); the subscription screen's name for [Navigate]. */
typealias RouteDestination = Navigate
