// Stands in for navigation-compose (AAR): rememberNavController, NavHost and the graph builder's
// composable/dialog destinations. The host shows the topmost screen entry of its controller's back
// stack, and the dialog (or sheet) entries above it over the screen; each entry is the
// ViewModelStoreOwner of its content and keeps its saveable values, and the view models of entries
// that leave the back stack are cleared. A change of the back stack recomposes the host. While it shows more than one entry, the
// activity's back pops the top one (a dialog or sheet included), as navigation-compose's host does.
package androidx.navigation.compose

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSavedValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** What shows destinations of a kind (screens, dialogs, sheets); an accompanist sheet navigator is one. */
abstract class Navigator(val name: String)

class NavHostController(val navigators: List<Navigator>) : NavController()

@Composable
fun rememberNavController(vararg navigators: Navigator): NavHostController = remember { NavHostController(navigators.toList()) }

/** A destination of the graph with its content; [overlay] names how it shows over the screen below (Dialog, Sheet), null for a screen. */
class ComposeDestination(route: String, val overlay: String?, val content: @Composable (NavBackStackEntry) -> Unit) : NavDestination(route)

class NavGraphBuilder(val startDestination: String) {
    private val destinations = ArrayList<ComposeDestination>()

    fun addDestination(destination: ComposeDestination) {
        destinations.removeAll { it.route == destination.route }
        destinations += destination
    }

    fun build(): NavGraph = NavGraph(startDestination, destinations)
}

/** The scope a screen's content runs in; nothing animates here. */
private object DestinationScope : androidx.compose.animation.AnimatedContentScope

fun NavGraphBuilder.composable(route: String, content: @Composable androidx.compose.animation.AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    addDestination(ComposeDestination(route, null) { DestinationScope.content(it) })

fun NavGraphBuilder.dialog(route: String, content: @Composable (NavBackStackEntry) -> Unit) =
    addDestination(ComposeDestination(route, "Dialog", content))

/** Recomposes its reader on each back-stack change and clears the view models of the entries that left; pops on [dispatcher]'s back. */
private class BackStackWatch(private val controller: NavController, private val dispatcher: OnBackPressedDispatcher?) : RememberObserver {
    val version = mutableIntStateOf(0)
    private var entries: List<NavBackStackEntry> = controller.currentBackStack

    private val back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            controller.popBackStack()
        }
    }

    private val listener: (NavController) -> Unit = {
        val now = it.currentBackStack
        entries.filter { entry -> now.none { e -> e === entry } }.forEach { gone -> gone.viewModelStore.clear() }
        entries = now
        back.isEnabled = now.size > 1
        version.intValue++
    }

    override fun onRemembered() {
        entries = controller.currentBackStack
        back.isEnabled = entries.size > 1
        dispatcher?.addCallback(back)
        controller.addOnBackStackChangedListener(listener)
    }

    override fun onForgotten() {
        back.remove()
        controller.removeOnBackStackChangedListener(listener)
    }

    override fun onAbandoned() = onForgotten()
}

@Composable
fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier, builder: NavGraphBuilder.() -> Unit) {
    val graph = remember(navController, startDestination) { NavGraphBuilder(startDestination).apply(builder).build() }
    if (navController.graph !== graph) navController.graph = graph
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? ComponentActivity }
    val watch = remember(navController) { BackStackWatch(navController, activity?.onBackPressedDispatcher) }
    watch.version.intValue
    val stack = navController.currentBackStack
    val screen = stack.indexOfLast { (it.destination as? ComposeDestination)?.overlay == null }
    val composer = currentComposer
    Ui.layout(composer, "NavHost", modifier) { stack.getOrNull(screen)?.let { Entry(it) } }
    stack.drop(screen + 1).forEach { entry ->
        Ui.overlay(composer, (entry.destination as ComposeDestination).overlay!!) { Entry(entry) }
    }
}

@Composable
private fun Entry(entry: NavBackStackEntry) {
    val composer = currentComposer
    composer.startMovableGroup(entry.destination.route.hashCode(), entry)
    CompositionLocalProvider(LocalViewModelStoreOwner provides entry, LocalSavedValues provides entry.savedValues) {
        (entry.destination as ComposeDestination).content(entry)
    }
    composer.endMovableGroup()
}
