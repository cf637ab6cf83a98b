// Stands in for navigation-fragment's NavHostFragment and fragment destinations (navigation-fragment AAR):
// the host reads its graph (res/navigation: fragment destinations, their actions, the start destination)
// into its NavController and shows the fragment of the top back-stack entry in its view (posted, as a
// fragment transaction is committed); a fragment's
// controller (findNavController) is the one set on its view or on the views it sits in.
package androidx.navigation.fragment

import android.content.res.XmlResourceParser
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation

/** A graph's fragment destination: its route is the destination id's name. */
class FragmentDestination(route: String, val className: String) : NavDestination(route)

open class NavHostFragment : Fragment() {
    val navController = NavController()
    private var shown: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).also { it.id = id }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Navigation.setViewNavController(view, navController)
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        navController.addOnBackStackChangedListener { main.post { show(view) } }
        arguments?.getInt("navGraph", 0)?.takeIf { it != 0 }?.let { navController.graph = readGraph(it) }
    }

    /** Replaces the fragment shown with the top entry's when it is another destination. */
    private fun show(view: View) {
        val destination = navController.currentBackStackEntry?.destination as? FragmentDestination ?: return
        if (shown?.javaClass?.name == destination.className && shown?.tag == destination.route) return
        shown?.let(childFragmentManager::remove)
        shown = (Class.forName(destination.className).getDeclaredConstructor().newInstance() as Fragment).also {
            it.tag = destination.route
            childFragmentManager.add(view.id, it, requireContext(), lifecycle, view)
        }
    }

    private fun readGraph(graphId: Int): NavGraph {
        val resources = requireContext().resources
        val parser = resources.getXml(graphId)
        fun attribute(name: String): Int? = (0 until parser.attributeCount).firstOrNull { parser.getAttributeName(it) == name }
        var start = 0
        val destinations = ArrayList<FragmentDestination>()
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            if (parser.eventType != XmlResourceParser.START_TAG) continue
            when (parser.name) {
                "navigation" -> start = parser.getAttributeResourceValue(attribute("startDestination")!!, 0)
                "fragment" -> destinations += FragmentDestination(
                    resources.getResourceEntryName(parser.getAttributeResourceValue(attribute("id")!!, 0)), parser.getAttributeValue(attribute("name")!!))
                "action" -> destinations.last().putAction(parser.getAttributeResourceValue(attribute("id")!!, 0),
                    resources.getResourceEntryName(parser.getAttributeResourceValue(attribute("destination")!!, 0)))
            }
        }
        return NavGraph(resources.getResourceEntryName(start), destinations)
    }

    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController =
            fragment.view?.let { Navigation.findViewNavController(it) }
                ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
    }
}
