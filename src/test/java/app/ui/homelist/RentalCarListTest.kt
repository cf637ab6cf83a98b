package app.ui.homelist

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
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** The rental home's car list: the model picked there is the one the rental home shows and books. */
@RunWith(RobolectricTestRunner::class)
class RentalCarListTest {
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    @Test
    fun theModelPickedOnTheCarListIsShownAndBookedOnTheRentalHome() {
        val state = RiderServer.state(server.url)
        state.settings.settings["homeModes"] = listOf("RENTAL", "TAXI")
        state.rental.models[1] = "Skoda Octavia"
        state.rental.zones += mapOf(
            "id" to 1, "type" to "ParkZone", "controlFlow" to "RENTAL", "timezone" to "Europe/Tallinn", "returnZoneIds" to listOf(1),
            "badge" to mapOf("label" to "P1", "coordinates" to mapOf("latitude" to 59.4, "longitude" to 24.7)),
        )
        val token = state.addUser("Ann", "ann@example.org")
        ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).authTokenProvider.get().token = token
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("rental.carList") != null }
        screen.click("rental.carList")
        awaitMain { screen.findByTag("carList.model1") != null }
        screen.click("Skoda Octavia 40.00 €")
        awaitMain { screen.findByText("rental.model: Skoda Octavia") != null }
        assertEquals("Child seat 5.00 €", screen.findByTag("rental.addon.1")!!.text)

        awaitMain { screen.findByTag("rental.station.1") != null }
        screen.click("rental.pickup")
        awaitMain { screen.findByTag("rentSelectLocation.1") != null }
        screen.click("rentSelectLocation.1")
        awaitMain { screen.findByText("rental.return: P1") != null }
        screen.click("rental.confirm")
        awaitMain { state.rental.bookings.isNotEmpty() }
        assertEquals(1, state.rental.bookings.values.single()["vehicleModelId"])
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
