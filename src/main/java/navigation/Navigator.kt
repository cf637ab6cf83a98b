package navigation

import androidx.navigation.NavController

/**
 * The app's one navigation dispatcher: screens hand it commands and it applies them to the
 * NavController of the host. Commands given before a controller is attached wait and are applied,
 * in order, when it is attached.
 */
open class Navigator : ug.EventLogger, routing.EventLogger, ug.o_2 {
    private val pending = ArrayDeque<NavigationCommand>()

    var controller: NavController? = null
        set(value) {
            field = value
            attached.value = value != null
            if (value != null) {
                while (pending.isNotEmpty()) pending.removeFirst().applyTo(value)
            }
        }

    override fun navigate(command: NavigationCommand) {
        val target = controller
        if (target == null) pending.addLast(command) else command.applyTo(target)
    }

    fun send(command: NavigationCommand) = navigate(command)

    /** The SavedStateHandle of [route]'s topmost back-stack entry, where results for that screen go. */
    override fun resultsFor(route: String): androidx.lifecycle.SavedStateHandle =
        checkNotNull(controller) { "no NavController attached" }.getBackStackEntry(route).savedStateHandle

    fun getEntry(route: String) = resultsFor(route)

    override fun sendResult(value: Any?, key: String, route: String) {
        resultsFor(route)[key] = value
    }

    /** Navigates when [event] is a command; other events (a loader's progress, say) need no navigation. */
    override fun log(event: Any?) {
        if (event is NavigationCommand) navigate(event)
    }

    /** navigate under its obfuscated name. */
    fun b(command: NavigationCommand) = navigate(command)

    /** [resultsFor] under its obfuscated name. */
    override fun a(route: String) = resultsFor(route)

    /** True while a NavController is attached; false while commands wait for one. */
    val attached = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** [resultsFor], as the handle every back-stack entry has. */
    override fun resultHandle(route: String) = resultsFor(route) as androidx.lifecycle.x0_2
}

typealias EventLogger = Navigator
