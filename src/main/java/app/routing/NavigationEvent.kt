package app.routing

/** Going to a route, as the side menu names it: the same command as routing.Destination. */
typealias NavigationEvent = routing.Destination
