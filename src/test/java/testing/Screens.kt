package testing

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import java.net.URLEncoder
import navigation.Navigator
import org.robolectric.Shadows.shadowOf

/** A navigator on a NavController whose graph has [routes]; the first is the start destination. */
fun navigatorWith(vararg routes: String): Navigator =
    Navigator().apply { controller = NavController().apply { graph = NavGraph(routes[0], routes.map(::NavDestination)) } }

val Navigator.routes: List<String?>
    get() = controller!!.currentBackStack.map { it.destination.route }

/** The route for [pattern] with [json] as its argument, encoded the way the app's route builders do. */
fun routeWith(pattern: String, json: String): String =
    pattern.replace("{argumentPlaceholder}", URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"))

/** Runs the main looper until [done] holds (network answers arrive from other threads). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}

/** A context whose view models (hiltViewModel inside a composition) are [model]. */
class ModelHost(private val model: androidx.lifecycle.ViewModel) : android.content.ContextWrapper(org.robolectric.RuntimeEnvironment.getApplication()),
    androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
    override val viewModelStore = androidx.lifecycle.ViewModelStore()
    override val defaultViewModelCreationExtras: androidx.lifecycle.CreationExtras = androidx.lifecycle.MutableCreationExtras()
    override val defaultViewModelProviderFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
    }
}
