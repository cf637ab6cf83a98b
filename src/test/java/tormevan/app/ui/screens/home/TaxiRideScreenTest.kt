/*
 * Runs the real SecondActivity under Robolectric against the shared test server and follows taxi
 * rides from home. picked() seeds destinations and a class, signs in a new user with a GPS fix,
 * and selects places and a class on screen. ordered() goes on to order the ride. Tests then change
 * the ride row on the server and wait with awaitPolled, which advances the main looper clock so
 * home polls again, before asserting on the screen and on what the server stored.
 */
package tormevan.app.ui.screens.home

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RiderServer
import server.screens
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** A taxi ride from home: ordered for the picked class, followed with its driver, cancelled, rated; one booked for later. */
@RunWith(RobolectricTestRunner::class)
class TaxiRideScreenTest {
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    /**
     * Taxi part of the server state. Rides, destinations and classes persist across tests until
     * picked() clears them.
     */
    private val taxi = RiderServer.state(server.url).taxi
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    /** Home after the rider chose the places and a class. */
    private fun picked(): ComposeView {
        // Cleared first, because the server is shared by every test in the class.
        taxi.rides.clear(); taxi.destinations.clear(); taxi.classes.clear()
        taxi.destinations += listOf(
            mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to "Lennujaama 2"),
            mapOf("title" to "Old Town", "latitude" to 59.437, "longitude" to 24.745, "address" to "Raekoja plats"),
        )
        taxi.classes += mapOf("id" to 1, "name" to "Economy", "basePrice" to 3.0, "pricePerKm" to 1.0, "markerLabel" to "E")
        val state = RiderServer.state(server.url)
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = state.addUser("Ann", "ann@example.org")
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("taxi.whereTo") != null }
        screen.click("taxi.whereTo")
        awaitMain { screen.findByText("Airport") != null }
        // place0 is the start row and place1 the destination row. Each row is filled by clicking a
        // place's title.
        screen.click("whereTo.place0")
        screen.click("Old Town")
        screen.click("whereTo.place1")
        screen.click("Airport")
        // class1 is the row of class id 1, which shows up once both places are set.
        awaitMain { screen.findByTag("taxi.class1") != null }
        screen.click("taxi.class1")
        return screen
    }

    /** Home after the rider ordered the ride picked. */
    private fun ordered() = picked().also {
        it.click("taxi.order")
        awaitMain { it.findByText("taxi.looking.for.taxi") != null }
    }

    /** Waits for [done] while the clock runs on, so that home asks the server about the ride again every five seconds. */
    private fun awaitPolled(done: () -> Boolean) = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    /** Confirms the cancel-ride dialog (its Cancel button, under home's). */
    private fun confirmCancel(screen: ComposeView) {
        awaitMain { screen.findByText("taxi.ride.cancel.dialog.title") != null }
        // "Cancel" appears twice, and the dialog's copy is the last one. The click goes to the
        // nearest node, itself or an ancestor, that has a click handler.
        screen.findAllByText("Cancel").last().selfAndAncestors().firstNotNullOf { it.clickHandler }()
    }

    @Test
    fun theOrderRowOrdersThePickedClassAndHomeSearches() {
        ordered()
        val ride = taxi.rides.values.single()
        // The stored ride uses class 1, and its last place is Airport.
        assertEquals(1 to "Airport", ride["classId"] to (ride["places"] as List<Map<String, Map<String, Any?>>>).last()["place"]!!["title"])
    }

    @Test
    fun cancellingTheSearchLeavesItAndALaterOrderIsSearchedFor() {
        val screen = ordered()
        screen.click("Cancel")
        confirmCancel(screen)
        awaitMain { taxi.rides.values.single()["status"] == "RideCancelled" }
        awaitPolled { screen.findByText("taxi.looking.for.taxi") == null }
        screen.click("taxi.order")
        awaitMain { screen.findByText("taxi.looking.for.taxi") != null }
        // Sorting by id puts the cancelled ride before the new request.
        assertEquals(listOf("RideCancelled", "RideRequested"), taxi.rides.values.sortedBy { it["id"] as Int }.map { it["status"] })
    }

    @Test
    fun aTakenRideShowsItsStageAndDriverOnTheDriverSheet() {
        val screen = ordered()
        val ride = taxi.rides.values.single()
        ride += mapOf("status" to "RideAccepted", "etaSeconds" to 240, "driver" to mapOf("name" to "Mart", "latitude" to 59.43, "longitude" to 24.75))
        awaitPolled { screen.findByText("taxi.status.RideAccepted") != null }
        screen.findByText("Mart")!!
        screen.findByText("Raekoja plats \u2192 Lennujaama 2")!!
        // The elvis chain is null only if the where-to button, the mode row and the class row are
        // all gone.
        assertEquals(null, screen.findByTag("taxi.whereTo") ?: screen.findByText("home.mode.sharing") ?: screen.findByText("Economy 6.5 E"))
        ride["status"] = "RideStarted"
        awaitPolled { screen.findByText("taxi.status.RideStarted") != null }
    }

    @Test
    fun theDriverSheetsCancelCancelsTheTakenRideAndHomeReturnsToItsOrderRows() {
        val screen = ordered()
        taxi.rides.values.single() += mapOf("status" to "RideAccepted", "etaSeconds" to 240, "message" to "Liis, grey Toyota 123ABC", "driver" to mapOf("name" to "Liis", "latitude" to 59.43, "longitude" to 24.75))
        awaitPolled { screen.findByText("taxi.cancel.ride") != null && screen.findByTag("taxi.countdown") != null }
        screen.click("taxi.cancel.ride")
        confirmCancel(screen)
        // Back at the order rows, the driver message and the countdown are gone.
        awaitPolled { screen.findByTag("taxi.order") != null && screen.findByTag("taxi.message") == null && screen.findByTag("taxi.countdown") == null }
        assertEquals("RideCancelled", taxi.rides.values.single()["status"])
    }

    @Test
    fun theTaxiMapIsWhereItWasWhenHomeComesBack() {
        val screen = picked()
        // The map's text starts with the camera position. The part before " (" is compared before
        // and after the wallet round trip.
        awaitMain { screen.findByTag("taxi.map")!!.text!!.startsWith("59.4") }
        val camera = screen.findByTag("taxi.map")!!.text!!.substringBefore(" (")
        screen.click("home.menu")
        screen.click("sidebar.wallet")
        awaitMain { screen.findByText("wallet.back") != null }
        screen.click("wallet.back")
        awaitMain { screen.findByTag("taxi.map") != null }
        assertEquals(camera, screen.findByTag("taxi.map")!!.text!!.substringBefore(" ("))
    }

    @Test
    fun anEndedRideIsRatedOnceWithStarsAndACommentThenTheRatingCloses() {
        val screen = ordered()
        val ride = taxi.rides.values.single()
        ride += mapOf("status" to "RideEnded", "totalPaid" to "12.40 EUR", "paymentInfo" to "Visa 4242")
        awaitPolled { screen.findByTag("rateRide") != null }
        screen.click("rateRide.star4")
        screen.type("rateRide.comment", "Smooth ride")
        screen.click("rateRide.send")
        awaitPolled { screen.findByTag("taxi.whereTo") != null }
        // The server stored four stars and the comment.
        assertEquals(4 to "Smooth ride", ride["rating"] to ride["comment"])
        val navigator = (app.component() as SingletonComponentImpl).eventLoggerProvider.get()
        // After rating, only home is left on the back stack.
        assertEquals(listOf("homeRoute"), navigator.controller!!.currentBackStack.map { it.destination.route })
    }

    @Test
    fun aRideBookedOnTheCalendarIsListedUntilItsBookingIsCancelled() {
        val screen = picked()
        screen.click("taxi.schedule")
        awaitMain { screen.findByTag("taxiCalendar.date1") != null }
        screen.click("taxiCalendar.date1")
        screen.click("taxiCalendar.time10")
        screen.click("taxiCalendar.book")
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        // date1 is expected to be tomorrow, and time10 to be 10:00. The booking is listed with its
        // route.
        awaitMain { screen.findByText("$tomorrow 10:00: Old Town \u2192 Airport") != null }
        screen.click("$tomorrow 10:00: Old Town \u2192 Airport")
        awaitMain { screen.findByText("Cancel the ride?") != null }
        screen.click("Cancel")
        awaitMain { screen.findByTag("scheduledRides") != null && screen.findByText("$tomorrow 10:00: Old Town \u2192 Airport") == null }
        // Cancelling removes the booking from the server's scheduled rides.
        assertEquals(emptyList<Any>(), RiderServer.state(server.url).screens.scheduledTaxiRides)
    }

    @After
    fun stop() {
        // Safe calls, because tests that never opened the activity leave started null.
        started?.pause()?.stop()?.destroy()
    }

    companion object {
        /**
         * A class rule on a static getter, so one AppServer serves all tests. Its url locates the
         * state read above.
         */
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
