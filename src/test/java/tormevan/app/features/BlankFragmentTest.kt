package tormevan.app.features

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import network.Api
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.RiderServer
import testing.awaitMain
import tormevan.app.R

@RunWith(RobolectricTestRunner::class)
class BlankFragmentTest {
    @Test
    fun theBlankFragmentTakesItsActionOnceTheAppsNavigationIsGone() {
        val url = RiderServer.start()
        System.setProperty(Api.BASE_URL_PROPERTY, url)
        try {
            val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
            val blank = NavDestination("blank").apply { putAction(R.id.action_blank_fragment_next, "next") }
            val fragmentNav = NavController().apply { graph = NavGraph("blank", listOf(blank, NavDestination("next"))) }
            Navigation.setViewNavController(activity.findViewById<android.view.View>(R.id.tutorial_fragment)!!, fragmentNav)
            val fragment = BlankFragment()
            FragmentManager(null).add(R.id.tutorial_fragment, fragment, activity, activity.lifecycle, activity.window.decorView)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("blank", fragmentNav.currentBackStackEntry!!.destination.route)
            activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!.disposeComposition()
            awaitMain { fragmentNav.currentBackStackEntry!!.destination.route == "next" }
        } finally {
            System.clearProperty(Api.BASE_URL_PROPERTY)
            RiderServer.stop(url)
        }
    }
}
