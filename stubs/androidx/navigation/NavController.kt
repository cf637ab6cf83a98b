// Stands in for androidx.navigation's NavController, NavBackStackEntry, NavDestination and NavGraph
// (navigation-runtime AAR): a back stack of route entries. A destination's route is a pattern such
// as "paymentSuccessRoute/{argumentPlaceholder}"; navigating to "paymentSuccessRoute/<value>" pushes
// an entry whose arguments and SavedStateHandle hold "argumentPlaceholder" = the decoded value.
// Listeners hear of every change of the back stack (the NavHost shows its top entry).
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.x0_2

open class NavDestination(val route: String?) {
    /** The decoded arguments when [concreteRoute] fits this destination's route pattern, else null. */
    fun matchArguments(concreteRoute: String): Map<String, String>? {
        val pattern = route ?: return null
        val names = mutableListOf<String>()
        val regex = Regex(pattern.split(Regex("\\{[^}/]+}")).joinToString("([^/]+)") { Regex.escape(it) })
        Regex("\\{([^}/]+)}").findAll(pattern).forEach { names += it.groupValues[1] }
        val match = regex.matchEntire(concreteRoute) ?: return null
        return names.zip(match.groupValues.drop(1).map { Uri.decode(it) }).toMap()
    }

    /** Action ids of this destination, each to the route it leads to. */
    val actions = HashMap<Int, String>()

    fun putAction(actionId: Int, destinationRoute: String) {
        actions[actionId] = destinationRoute
    }

    /** [route] under its obfuscated name. */
    @JvmField val i: String? = route
}

open class NavGraph(val startDestinationRoute: String, destinations: List<NavDestination>) : NavDestination(null) {
    val nodes: List<NavDestination> = destinations.toList()

    fun findNode(route: String): NavDestination? = nodes.firstOrNull { it.route == route }
}

/** An entry keeps the view models made for it, which share its SavedStateHandle. */
class NavBackStackEntry(val destination: NavDestination, val arguments: Bundle?) :
    O3.n_2(destination), androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.SavedStateHandleOwner {
    override val savedStateHandle: SavedStateHandle =
        x0_2(arguments?.keySet()?.associateWith { @Suppress("DEPRECATION") arguments.get(it) } ?: emptyMap())

    override val viewModelStore = androidx.lifecycle.ViewModelStore()

    /** The rememberSaveable values of its content, kept while the entry is on the back stack. */
    val savedValues = HashMap<String, Any>()

    override fun toString(): String = "NavBackStackEntry(${destination.route}, $arguments)"

    override fun b(): x0_2 = savedStateHandle as x0_2

    fun savedState(): x0_2 = b()
}

open class NavController {
    private val backStack = ArrayList<NavBackStackEntry>()

    /** Setting the graph clears the back stack and shows its start destination. */
    var graph: NavGraph? = null
        set(value) {
            field = value
            backStack.clear()
            if (value != null) navigate(value.startDestinationRoute) else changed()
        }

    val currentBackStack: List<NavBackStackEntry>
        get() = backStack.toList()

    val currentBackStackEntry: NavBackStackEntry?
        get() = backStack.lastOrNull()

    val previousBackStackEntry: NavBackStackEntry?
        get() = backStack.getOrNull(backStack.size - 2)

    /** Throws IllegalArgumentException when no destination of the graph fits [route]. */
    fun navigate(route: String, navOptions: NavOptions? = null) {
        val destinations = graph?.nodes ?: emptyList()
        val (destination, args) = destinations.firstNotNullOfOrNull { d -> d.matchArguments(route)?.let { d to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        navOptions?.popUpToRoute?.let { popBackStack(it, navOptions.isPopUpToInclusive(), false) }
        if (navOptions?.shouldRestoreState() == true) savedStacks.remove(destination.route)?.let { backStack += it; changed(); return }
        val bundle = Bundle().apply { args.forEach { (k, v) -> putString(k, v) } }
        val top = backStack.lastOrNull()
        if (navOptions?.shouldLaunchSingleTop() == true && top?.destination === destination) {
            backStack[backStack.size - 1] = NavBackStackEntry(destination, bundle)
        } else {
            backStack += NavBackStackEntry(destination, bundle)
        }
        changed()
    }

    /** Pops the entries above the topmost one of [route] (a pattern or a concrete route), and that one too if [inclusive]. */
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val index = backStack.indexOfLast { it.destination.route == route || it.destination.matchArguments(route) != null }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        val popped = backStack.subList(keep, backStack.size)
        if (saveState && popped.isNotEmpty()) savedStacks[popped.first().destination.route!!] = popped.toList()
        popped.clear()
        changed()
        return true
    }

    fun popBackStack(): Boolean = (backStack.removeLastOrNull() != null).also { changed() }

    /** The topmost entry of [route]; throws IllegalArgumentException when there is none. */
    fun getBackStackEntry(route: String): NavBackStackEntry =
        backStack.lastOrNull { it.destination.route == route || it.destination.matchArguments(route) != null }
            ?: throw IllegalArgumentException("No destination with route $route is on the NavController's back stack")

    /** Entries popped with saveState, by the route of the lowest one. */
    private val savedStacks = HashMap<String, List<NavBackStackEntry>>()

    /** Forgets the entries saved for [route]; true when there were some. */
    fun clearBackStack(route: String): Boolean = savedStacks.remove(route) != null

    private val backStackListeners = java.util.concurrent.CopyOnWriteArrayList<(NavController) -> Unit>()

    fun addOnBackStackChangedListener(listener: (NavController) -> Unit) {
        backStackListeners += listener
    }

    fun removeOnBackStackChangedListener(listener: (NavController) -> Unit) {
        backStackListeners -= listener
    }

    private fun changed() = backStackListeners.forEach { it(this) }

    /** Follows [directions]' action of the current destination (or of the graph). */
    fun navigate(directions: NavDirections) {
        val id = directions.actionId
        val route = currentBackStackEntry?.destination?.actions?.get(id) ?: graph?.actions?.get(id)
            ?: throw IllegalArgumentException("Navigation action/destination $id cannot be found from the current destination ${currentBackStackEntry?.destination?.route}")
        navigate(route)
    }

    /** navigate(directions) under its obfuscated name. */
    fun p(directions: NavDirections) = navigate(directions)

    /** popBackStackInternal under its obfuscated name: pops as popBackStack(route, ...) does (listeners hear of it there). */
    fun v(route: String, inclusive: Boolean, saveState: Boolean): Boolean = popBackStack(route, inclusive, saveState)

    /** dispatchOnDestinationChanged under its obfuscated name: true when an entry is shown after a pop. */
    fun b(): Boolean = currentBackStackEntry != null

    /** addEntryToBackStack (obfuscated a): puts [restored] entries, then [entry] (for [destination]), on the back stack. */
    fun a(destination: NavDestination, args: Bundle?, entry: O3.n_2, restored: List<*>) {
        restored.filterIsInstance<NavBackStackEntry>().forEach { backStack += it }
        backStack += entry as? NavBackStackEntry ?: NavBackStackEntry(destination, args)
        changed()
    }
}
