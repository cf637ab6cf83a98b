package navigation

import routes.RouteArguments

/** Opens [route] (a destination's pattern), whose arguments are described by [arguments]. */
class SimpleBackArguments(route: String, val arguments: RouteArguments?, extra: String?) : NavigationCommand(route, null, extra)
