/*
 * Adds a MapFragment by hand into SecondActivity's fragment container and checks that it swaps the
 * map and no-internet views with the server's availability. Unlike the rule-based tests, this one
 * starts RiderServer itself in a BeforeClass method and publishes the URL through a system
 * property. The finally block clears that property and stops the server whether the assertions
 * pass or fail.
 */
package tormevan.app.features

import android.view.View
import androidx.fragment.app.FragmentManager
import app.viewmodel.factory.SingletonComponentImpl
import network.Api
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.map.MapFragment

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {
    @Test
    fun theMapShowsWhileTheServerAnswersAndTheNoInternetViewWhenItStopsAnswering() {
        try {
            val app = RuntimeEnvironment.getApplication() as RiderApplication
            (app.component() as SingletonComponentImpl).authTokenProvider.get().token = RiderServer.state(url).addUser("Ann", "ann@example.org")
            val controller = Robolectric.buildActivity(SecondActivity::class.java).setup()
            val activity = controller.get()
            val fragment = MapFragment()
            // The fragment is attached through a FragmentManager built with a null argument and
            // handed the activity, its lifecycle and decor view; fragment.view is read right after
            // this call.
            FragmentManager(null).add(R.id.tutorial_fragment, fragment, activity, activity.lifecycle, activity.window.decorView)
            val view = fragment.view!!
            // Visibilities are asserted only once the helper holds an attached map.
            awaitMain { fragment.mapHelper.attachedMap != null }
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.map_container)!!.visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.no_internet)!!.visibility)
            RiderServer.stop(url)
            // Restarting the activity after the server stops makes the fragment check again; the
            // map container must then be GONE.
            controller.pause().stop().start().resume()
            awaitMain { view.findViewById<View>(R.id.no_internet)!!.visibility == View.VISIBLE }
            assertEquals(View.GONE, view.findViewById<View>(R.id.map_container)!!.visibility)
        } finally {
            System.clearProperty(Api.BASE_URL_PROPERTY)
            RiderServer.stop(url)
        }
    }

    companion object {
        private lateinit var url: String

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Stored under Api.BASE_URL_PROPERTY before the test builds its activity, and removed
            // again in the test's finally block.
            url = RiderServer.start()
            System.setProperty(Api.BASE_URL_PROPERTY, url)
        }
    }
}
