package navigation

/** A navigation to [route] with [options] (the compiled screens' form of NavigationCommand). */
class Destination(route: String, options: navopts.NavigationOptions?, routePattern: String?) :
    NavigationCommand(route, options?.navOptions, routePattern)
