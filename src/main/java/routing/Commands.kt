package routing

import androidx.navigation.NavOptions
import navigation.NavigationCommand
import navigation.NavigationResult

/** A pop back to [route], in the compiled defaults form (see NavigationCommand). */
class ComposeRoute(route: String, inclusive: Boolean, result: NavigationResult?, saveState: Boolean, defaults: Int) :
    NavigationCommand(route, inclusive, result, saveState, defaults)

/** Going to [route]; [routePattern] is the destination's route template. */
open class Destination(route: String, navOptions: NavOptions?, routePattern: String?) :
    NavigationCommand(route, navOptions, routePattern)
