/*
 * Walks SecondActivity's fragment host through its first navigation. BlankFragment is the only
 * route while the Compose layout is alive, and disposing that composition moves it on to
 * MapFragment. After the server stops, a pause-stop-start-resume cycle makes the map show its
 * no-internet view. The nav controller is taken from the host's first child, and back stack routes
 * are compared as plain strings.
 */
package tormevan.app.features

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication

/** SecondActivity's fragment host: its graph starts at BlankFragment, whose action leads to MapFragment. */
@RunWith(RobolectricTestRunner::class)
class BlankFragmentTest {
    @Test
    fun theBlankFragmentTakesItsActionOnceTheAppsNavigationIsGoneAndTheMapChecksTheServer() {
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        component.authTokenProvider.get().token = RiderServer.state(server.url).addUser("Ann", "ann@example.org")
        val controller = Robolectric.buildActivity(SecondActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.findViewById<ViewGroup>(R.id.tutorial_fragment)!!.getChildAt(0)
        val fragments = Navigation.findNavController(host)
        // The test waits for the host to hold exactly one child view before it reads the back
        // stack.
        awaitMain { (host as ViewGroup).childCount == 1 }
        assertEquals("blank_fragment", fragments.currentBackStackEntry!!.destination.route)
        assertNull(activity.findViewById(R.id.no_internet))
        // Disposing the Compose layout's composition is what triggers the blank fragment's action;
        // until then the route stays blank_fragment and no no-internet view exists.
        activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!.disposeComposition()
        awaitMain { activity.findViewById<View>(R.id.map_container)?.visibility == View.VISIBLE }
        assertEquals(listOf("blank_fragment", "map_fragment"), fragments.currentBackStack.map { it.destination.route })
        RiderServer.stop(server.url)
        // Cycling the lifecycle after the stop makes the map check the server again. The host
        // still holds one child afterwards, so the map's view did not add a second child.
        controller.pause().stop().start().resume()
        awaitMain { activity.findViewById<View>(R.id.no_internet)!!.visibility == View.VISIBLE }
        assertEquals(1, (host as ViewGroup).childCount)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
