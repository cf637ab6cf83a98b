/*
 * Two start-up checks run under Robolectric against the shared server rule. In the first, a push
 * handed to receive must end up in the shown list. In the second, a rider whose token exists but
 * whose server is stopped must see the banner. The token is set through the application's
 * component before the activity is built, so the first screen already runs as that signed-in
 * rider.
 */
package tormevan.app

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import com.onesignal.B1_2
import com.onesignal.OSNotification
import com.onesignal.receive
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.features.SecondActivity

@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    @Test
    fun aPushThatArrivesGoesThroughTheAppsHandlerAndIsShown() {
        val push = OSNotification("ride-7", "Your driver is here", "A white car, 123 ABC")
        B1_2.receive(push)
        // The check looks for this same notification object among the shown ones, not for its
        // texts.
        awaitMain { push in B1_2.shown }
    }

    @Test
    fun aSignedInRiderWithoutTheServerIsToldSo() {
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = RiderServer.state(url).addUser("Ann", "ann@example.org")
        // The server is stopped only after the user is created, so the token is real while the
        // activity's requests meet a stopped server.
        RiderServer.stop(url)
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("banner") != null }
        assertEquals("No internet connection", screen.findByTag("banner")!!.text)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()

        private val url get() = server.url
    }
}
