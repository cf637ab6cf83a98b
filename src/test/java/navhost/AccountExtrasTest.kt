/*
 * Drives SecondActivity under Robolectric against one AppServer shared by the class, clicking
 * through Compose screens and checking both the UI tree and the server's state. Each test goes
 * through open, which adds a fresh rider to the server, hands its token to the app's component,
 * launches the activity and waits for home. A route, when given, is then sent as a
 * NavigationCommand. The prepare callback gets the rider id before launch, so data it adds is
 * there when screens first load. The controller kept in started is torn down after every test.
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.RiderServer
import server.idImages
import server.screens
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** The ID scan, fleet joining, the tutorial, the support chat, the ID check and a past ride's details, reached by clicks from home. */
@RunWith(RobolectricTestRunner::class)
class AccountExtrasTest {
    /**
     * Kept so stop can pause, stop and destroy the activity; if a test fails before launch it
     * stays null and stop does nothing.
     */
    private var started: ActivityController<SecondActivity>? = null
    private val state get() = RiderServer.state(server.url)
    /**
     * The cast exposes the token and navigation providers; it throws ClassCastException if the
     * app's component is of another type.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl

    /** Home for a new signed-in rider, whose id goes to [prepare] first; then [route], when given. */
    private fun open(route: String?, prepare: (Any) -> Unit = {}): ComposeView {
        val token = state.addUser("Ann", "")
        // Set before the activity is built, so the launch starts signed in and reaches home.
        component.authTokenProvider.get().token = token
        prepare(state.users.getValue(token)["id"]!!)
        // started is assigned inside also, before findViewById, so teardown still runs if the view
        // lookup fails.
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // The route is sent only once home is on screen, so its screen opens over home.
        awaitMain { screen.findByTag("home.menu") != null }
        if (route != null) component.eventLoggerProvider.get().send(NavigationCommand(route, null, null))
        return screen
    }

    @Test
    fun theIdScansPhotosAreUploadedAndComeBackIntoTheRegistrationForm() {
        var rider: Any? = null
        val screen = open("registrationRoute") { rider = it }
        awaitMain { screen.findByText("registration.photo") != null }
        screen.click("registration.photo")
        // Two shots are taken; before each, the screen shows the step number, "1" then "2",
        // because step counts from 0.
        repeat(2) { step ->
            awaitMain { screen.findByText("${step + 1}") != null && screen.findByTag("scanId.take") != null }
            screen.click("scanId.take")
        }
        awaitMain { screen.findByText("registration.photo.remove") != null }
        // Both uploads are stored under the rider id captured in prepare.
        assertEquals(2, state.idImages[rider]!!.size)
    }

    @Test
    fun aRiderJoinsAFleetByItsCodeFromTheFleetScreenAfterAWrongCodeShowsTheServersMessage() {
        var rider: Any? = null
        val screen = open(null) { rider = it }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar.fleet") != null }
        screen.click("sidebar.fleet")
        awaitMain { screen.findByTag("selectFleet.join") != null }
        screen.click("selectFleet.join")
        awaitMain { screen.findByTag("joinFleet.code") != null }
        // No fleet has this code: the server's message first shows in the apiError dialog, and
        // once that is closed the same text stays under the code field.
        screen.type("joinFleet.code", "WRONG1")
        screen.click("joinFleet.join")
        awaitMain { screen.findByTag("apiError.close") != null }
        screen.click("apiError.close")
        awaitMain { screen.findByTag("apiError") == null && screen.findByTag("joinFleet.error") != null }
        assertEquals("No fleet has the code WRONG1", screen.findByTag("joinFleet.error")!!.text)
        // A code the test server knows for the fleet named Airport Taxis; the join is then saved
        // under this rider.
        screen.type("joinFleet.code", "airport")
        screen.click("joinFleet.join")
        awaitMain { screen.findByText("Airport Taxis") != null }
        assertEquals("Airport Taxis", state.settings.fleets[rider]!!["name"])
    }

    /**
     * Shared start for the support tests: home, side menu, then the support screen, once its chat
     * row is shown.
     */
    private fun support(): ComposeView = open(null).also { screen ->
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar.support") != null }
        screen.click("sidebar.support")
        awaitMain { screen.findByTag("support.chat") != null }
    }

    @Test
    fun theTutorialShowsTheServersStepsOfTheRideKindWithNextAndBack() {
        val screen = support()
        screen.click("support.tutorial")
        awaitMain { screen.findByText("Where to") != null }
        screen.click("tutorial.next")
        awaitMain { screen.findByText("Order") != null }
        // Pairing both values makes one assert: on the last of the two steps the next button is
        // gone and the position reads 2/2.
        assertEquals(null to "2/2", screen.findByTag("tutorial.next") to screen.findByTag("tutorial.position")!!.text)
        screen.click("tutorial.back")
        awaitMain { screen.findByText("Where to") != null }
    }

    @Test
    fun theSupportChatRowOpensTheChatAddressFromTheServersSettings() {
        val screen = support()
        var opened: android.content.Intent? = null
        // The row is clicked again on every poll until an intent is recorded, so the test does not
        // depend on when the row becomes ready; nextStartedActivity removes the intent it returns.
        awaitMain { screen.click("support.chat"); opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(state.settings.settings["chatUrl"], opened!!.dataString)
    }

    @Test
    fun aRideTappedInTheHistoryOpensItsDetailsFromTheServer() {
        // Added before launch and tied to the rider by userId; the history row's text joins its
        // date, distance and price.
        val screen = open(null) { state.screens.rideHistory += mapOf("id" to 41, "userId" to it, "controlFlow" to "TAXI", "date" to "1 May", "distanceKm" to 3.5, "price" to "7 €") }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar.history") != null }
        screen.click("sidebar.history")
        awaitMain { screen.findByText("1 May: 3.5 km 7 €") != null }
        screen.click("1 May: 3.5 km 7 €")
        awaitMain { screen.findByTag("rideHistoryDetails.price")?.text == "7 €" }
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
