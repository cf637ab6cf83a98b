/*
 * Shows the ID-verification-required dialog over home for a new rider. It checks that the start
 * row makes the server issue a token for the given verification id, and that the SDK's current
 * instance then holds that token. open always sends the route with JSON arguments once home is
 * shown, and the controller is torn down after the test.
 */
package navhost

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import java.time.Duration
import app.viewmodel.factory.SingletonComponentImpl
import com.ixrevan.sns.core.SNSMobileSDK
import navigation.NavigationCommand
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import testing.routeWith
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** The ID-verification-required dialog: its start row hands the rider to the ID check. */
@RunWith(RobolectricTestRunner::class)
class IdVerificationRoutesTest {
    private var started: ActivityController<SecondActivity>? = null
    private val state get() = RiderServer.state(server.url)

    private fun open(route: String, json: String): ComposeView {
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        val token = state.addUser("Ann", "a${state.users.size}@x.org")
        component.authTokenProvider.get().token = token
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        component.eventLoggerProvider.get().send(NavigationCommand(routeWith("$route/{argumentPlaceholder}", json), null, null))
        return screen
    }

    @Test
    fun theStartRowHandsTheRiderToTheIdCheck() {
        val screen = open("idVerificationRequiredRoute", """{"verificationId":"v7"}""")
        awaitMain { screen.findByTag("idVerificationRequired.start") != null }
        screen.click("idVerificationRequired.start")
        // Advances the main looper's clock by half a second so that delayed work after the click
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Both sides must match: the server's token for v7 and the accessToken of
        // SNSMobileSDK.current.
        awaitMain { state.sumsubTokens["v7"] != null && SNSMobileSDK.current?.accessToken == state.sumsubTokens["v7"] }
    }

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
