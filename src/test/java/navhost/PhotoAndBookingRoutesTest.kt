/*
 * Opens end-ride photo and scheduled-ride screens over home for a fresh rider, then checks the
 * files written and the server's bookings. open adds the rider and sets its token. It passes the
 * rider id to signedIn before launch, so bookings can be added for that rider. It then waits for
 * home and sends the route.
 */
package navhost

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import navigation.NavigationCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.screens
import testing.AppServer
import testing.awaitMain
import testing.routeWith
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** End-ride photos and booked taxi rides, opened over home. */
@RunWith(RobolectricTestRunner::class)
class PhotoAndBookingRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    private val state get() = RiderServer.state(server.url)
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    private fun open(route: String, signedIn: (Any?) -> Unit = {}): ComposeView {
        val token = state.addUser("Ann", "ann@example.org")
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = token
        signedIn(state.users.getValue(token)["id"])
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        (app.component() as SingletonComponentImpl).eventLoggerProvider.get().send(NavigationCommand(route, null, null))
        return screen
    }

    @Test
    fun eachEndRidePhotoIsTakenIntoItsSlot() {
        // Two photo types, so two shots are needed.
        val screen = open(routeWith("endRidePhotoRoute/{argumentPlaceholder}", """{"photoTypes":["FRONT","BACK"]}"""))
        awaitMain { screen.findByTag("endRidePhoto.take") != null }
        screen.click("endRidePhoto.take")
        // After the first shot the counter reads 1/2.
        awaitMain { screen.findByText("1/2") != null }
        screen.click("endRidePhoto.take")
        // The last photo hands the photos back: the screen closes.
        awaitMain { screen.findByTag("endRidePhoto") == null }
        // Both photos are files in images_tmp under the app's files directory; only non-empty
        // files count, and listFiles!! throws if the directory does not exist.
        assertEquals(2, app.filesDir.resolve("images_tmp").listFiles()!!.count { it.length() > 0 })
    }

    @Test
    fun aPickedBookingIsCancelledThroughItsDialog() {
        val screen = open("taxiScheduledRidesRoute") {
            // Added before launch and tied to the rider by userId; the list tags the row
            // scheduledRides.ride3 from its id.
            state.screens.scheduledTaxiRides += mapOf("id" to 3, "userId" to it, "date" to "2025-05-02", "time" to "09:30", "from" to "Home", "to" to "Airport")
        }
        awaitMain { screen.findByTag("scheduledRides.ride3") != null }
        screen.click("scheduledRides.ride3")
        awaitMain { screen.findByText("Cancel the ride?") != null }
        // Cancel confirms the dialog; the booking is then removed on the server.
        screen.click("Cancel")
        awaitMain { state.screens.scheduledTaxiRides.isEmpty() }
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
