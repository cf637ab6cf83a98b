package navhost

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import navigation.NavigationCommand
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.start
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** A route the app navigates to shows its screen over home, and the screen's view model closes it. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @Test
    fun theCancelBookingDialogOpensOnItsRouteAndItsCloseButtonPopsIt() {
        RiderServer.state(server.url).start.translations.getValue("en") +=
            mapOf("alert.booking.cancel.title" to "Cancel the booking?", "close.button" to "Close")
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        (app.component() as SingletonComponentImpl).eventLoggerProvider.get().send(NavigationCommand("cancelBookingRoute", null, null))
        awaitMain { screen.findByText("Cancel the booking?") != null }
        screen.click("Close")
        awaitMain { screen.findByText("Cancel the booking?") == null }
        assertNull(screen.findByText("Close"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
