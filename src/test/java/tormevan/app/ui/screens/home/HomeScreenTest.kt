package tormevan.app.ui.screens.home

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.viewmodel.factory.SingletonComponentImpl
import tormevan.app.RiderApplication
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.features.SecondActivity

/** The home body (ScreenContent mode 1): the server's first home mode and notice, the mode selector, the side menu. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun theHomeShowsTheServersFirstModeAndNotice() {
        val settings = RiderServer.state(server.url).settings.settings
        settings["homeModes"] = listOf("RENTAL", "TAXI")
        settings["notice"] = "Rentals resume at 6"
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.notice") != null && screen.findByTag("home.list") != null }
        assertEquals("Rentals resume at 6", screen.findByTag("home.notice")!!.text)
        assertNull(screen.findByTag("home.map"))
    }

    @Test
    fun aModeWithNoRideOffersTheOtherModesAndPickingOneShowsIt() {
        RiderServer.state(server.url).settings.settings["homeModes"] = listOf("TAXI", "SHARING")
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByText("home.mode.sharing") != null && screen.findByTag("home.map") != null }
        screen.click("home.mode.sharing")
        awaitMain { screen.findByTag("sharing") != null }
        assertNull(screen.findByTag("home.map"))
    }

    @Test
    fun theMenuOpensTheSideMenuWhoseWalletRowOpensTheWalletForTheMode() {
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null && screen.findByTag("taxi.state") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.wallet")
        awaitMain { screen.findByTag("wallet") != null && screen.findByTag("sidebar") == null }
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        val entry = (app.component() as SingletonComponentImpl).eventLoggerProvider.get().controller!!.currentBackStackEntry!!
        assertEquals("{\"controlFlow\":\"TAXI\"}", java.net.URLDecoder.decode(entry.savedStateHandle.get<String>("argumentPlaceholder"), "utf-8"))
    }

    @Test
    fun backPopsTheScreenThenLeavesTheAppFromHome() {
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null && screen.findByTag("taxi.state") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.history")
        awaitMain { screen.findByTag("rideHistoryList") != null }
        activity.onBackPressed()
        awaitMain { screen.findByTag("rideHistoryList") == null && screen.findByTag("home.menu") != null }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
