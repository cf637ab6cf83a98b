package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** A value to leave under [key] on the entry of [route], or, when null, on the entry that a pop uncovers. */
class NavigationResult(val value: Any?, val key: String, val route: String? = null)

/**
 * What a screen asks the navigator for: either go to [route] (with [navOptions]; [routePattern] is the
 * destination's route template when the caller names it), or pop back to [route] ([inclusive] pops
 * that entry too) and then deliver [result].
 */
open class NavigationCommand private constructor(
    val route: String,
    val navOptions: NavOptions?,
    val routePattern: String?,
    val isPop: Boolean,
    val inclusive: Boolean,
    val result: NavigationResult?,
    val saveState: Boolean,
) {
    constructor(route: String, navOptions: NavOptions?, routePattern: String?) :
        this(route, navOptions, routePattern, false, false, null, false)

    constructor(route: String, inclusive: Boolean, result: NavigationResult? = null, saveState: Boolean = false) :
        this(route, null, null, true, inclusive, result, saveState)

    /** The compiled defaults form: bit 4 of [defaults] means no result, bit 8 means no saved state. */
    constructor(route: String, inclusive: Boolean, result: NavigationResult?, saveState: Boolean, defaults: Int) :
        this(route, inclusive, result.takeIf { defaults and 4 == 0 }, saveState && defaults and 8 == 0)

    open fun applyTo(controller: NavController) {
        if (!isPop) {
            controller.navigate(route, navOptions)
            return
        }
        if (!controller.popBackStack(route, inclusive, saveState) || result == null) return
        val entry = result.route?.let { controller.getBackStackEntry(it) } ?: controller.currentBackStackEntry
        entry?.savedStateHandle?.set(result.key, result.value)
    }

    override fun toString() =
        if (isPop) "PopBackStack($route, inclusive=$inclusive, result=${result?.key})" else "Navigate($route)"
}

/** Pops back to [route]; the common pop command. */
open class PopBackStack(route: String, inclusive: Boolean, result: NavigationResult? = null, saveState: Boolean = false) :
    NavigationCommand(route, inclusive, result, saveState) {
    /** The compiled defaults form: bit 4 of [defaults] means no result, bit 8 means no saved state. */
    constructor(route: String, inclusive: Boolean, result: NavigationResult?, saveState: Boolean, defaults: Int) :
        this(route, inclusive, result.takeIf { defaults and 4 == 0 }, saveState && defaults and 8 == 0)
}

class NavigationRequest(route: String, inclusive: Boolean, navigationResultKey: NavigationResult? = null) :
    PopBackStack(route, inclusive, navigationResultKey)

typealias RouteCommand = PopBackStack
