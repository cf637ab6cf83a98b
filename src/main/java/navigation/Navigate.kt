package navigation

import androidx.navigation.NavOptions

/** Opens [route] with [navOptions]; [routePattern] is the destination's route template when known. */
class Navigate(route: String, navOptions: NavOptions?, routePattern: String?) : NavigationCommand(route, navOptions, routePattern)
