// Stands in for androidx.navigation's NavDirections and Navigation (navigation-runtime AAR): a view
// can carry a NavController, and a view's controller is the one set on it or on its nearest ancestor.
package androidx.navigation

import android.os.Bundle
import android.view.View
import java.util.WeakHashMap

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}

object Navigation {
    private val controllers = WeakHashMap<View, NavController>()

    @JvmStatic
    fun setViewNavController(view: View, controller: NavController?) {
        if (controller == null) controllers.remove(view) else controllers[view] = controller
    }

    /** The controller of [view] or of its nearest ancestor, or null when none has one. */
    @JvmStatic
    fun findViewNavController(view: View): NavController? =
        generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { controllers[it] }

    @JvmStatic
    fun findNavController(view: View): NavController =
        findViewNavController(view) ?: throw IllegalStateException("View $view does not have a NavController set")
}
