package app.ui.homelist

import androidx.compose.ui.platform.ComposeView
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import app.viewmodel.factory.SingletonComponentImpl

/** The rental home, reached with the mode selector, acting through its own sheet handlers. */
@RunWith(RobolectricTestRunner::class)
class RentalHomeContentTest {
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    private val rental get() = RiderServer.state(server.url).rental
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    private fun startInRental(booking: Map<String, Any?>? = null): ComposeView {
        val state = RiderServer.state(server.url)
        state.settings.settings["homeModes"] = listOf("RENTAL", "TAXI")
        val token = state.addUser("Ann", "ann@example.org")
        if (booking != null) rental.bookings[state.users[token]!!["id"]!!] = booking
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = token
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Rental first: its body offers the mode selector while no rental ride runs.
        awaitMain { screen.findByTag("rental.period") != null && screen.findByText("[home.mode.rental]") != null }
        return screen
    }

    @Test
    fun theBookingShownOnTheRentalHomeIsCancelledThroughTheCancelBookingDialog() {
        val screen = startInRental(mapOf(
            "bookingId" to 7, "status" to "BOOKED", "start" to LocalDateTime.now().plusHours(1).toString(),
            "end" to LocalDateTime.now().plusHours(2).toString(), "vehicleModel" to mapOf("id" to 3, "name" to "Skoda Enyaq"),
        ))
        awaitMain { screen.findByText("rental.status: BOOKED") != null }
        assertTrue(screen.findByText("rental.model: Skoda Enyaq") != null)
        screen.click("rental.cancelBooking")
        awaitMain { screen.findByText("alert.booking.cancel.button") != null }
        screen.click("alert.booking.cancel.button")
        awaitMain { rental.bookings.isEmpty() && screen.findByText("alert.booking.cancel.button") == null }
        assertTrue(screen.findByTag("rental") != null)
    }

    @Test
    fun thePickupChosenOnTheSelectLocationRouteFillsInItsOnlyReturnZone() {
        fun zone(id: Int, returns: List<Int>) = mapOf(
            "id" to id, "type" to "ParkZone", "controlFlow" to "RENTAL", "timezone" to "Europe/Tallinn", "returnZoneIds" to returns,
            "badge" to mapOf("label" to "P$id", "coordinates" to mapOf("latitude" to 59.4, "longitude" to 24.7)),
        )
        rental.zones += listOf(zone(1, listOf(2)), zone(2, listOf(1, 2)))
        val screen = startInRental()
        awaitMain { screen.findByTag("rental.station.2") != null }
        screen.click("rental.pickup")
        awaitMain { screen.findByTag("rentSelectLocation.1") != null }
        screen.click("rentSelectLocation.1")
        awaitMain { screen.findByText("rental.pickup: P1") != null }
        assertEquals("rental.return: P2", screen.findByTag("rental.return")!!.text)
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
