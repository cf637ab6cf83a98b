/*
 * Drives the sharing flow through Compose test tags. The server offers SHARING and TAXI modes, and
 * the rider scans, chooses to enter a code, types X-9 and submits. The server's refusal text must
 * become the API-error dialog's title, and closing the dialog removes it. Each click waits first
 * for its tag, since every step's screen appears only after the previous one.
 */
package tormevan.app.ui

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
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
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** A request the server refuses shows the server's message in the API-error dialog. */
@RunWith(RobolectricTestRunner::class)
class RefusedRequestTest {
    @Test
    fun aWrongVehicleCodeShowsTheServersMessage() {
        val state = RiderServer.state(server.url)
        // The modes are set before the activity starts, so the first screen already offers
        // sharing.
        state.settings.settings["homeModes"] = listOf("SHARING", "TAXI")
        (RuntimeEnvironment.getApplication() as RiderApplication).component().let { it as SingletonComponentImpl }
            .authTokenProvider.get().token = state.addUser("Ann", "ann@example.org")
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("sharing") != null }
        screen.click("sharing.scan")
        awaitMain { screen.findByTag("scanCode.enterCode") != null }
        screen.click("scanCode.enterCode")
        awaitMain { screen.findByTag("codeInput.code") != null }
        screen.type("codeInput.code", "X-9")
        screen.click("codeInput.submit")
        awaitMain { screen.findByTag("apiError.title") != null }
        // The expected title is the server's own message for the unknown code.
        assertEquals("No vehicle has the code X-9", screen.findByTag("apiError.title")!!.text)
        screen.click("apiError.close")
        awaitMain { screen.findByTag("apiError") == null }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
