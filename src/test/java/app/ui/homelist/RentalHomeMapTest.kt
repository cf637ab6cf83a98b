package app.ui.homelist

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** The rental home's map: the server's zone badges as markers, the camera moved by the sheet's navigate action. */
@RunWith(RobolectricTestRunner::class)
class RentalHomeMapTest {
    @Test
    fun theRentalZonesBadgesAreMarkersAndNavigateCentresTheMapOnTheRider() {
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        val state = RiderServer.state(server.url)
        state.settings.settings["homeModes"] = listOf("RENTAL", "TAXI")
        state.rental.zones += listOf(59.4, 59.6, null).mapIndexed { i, lat ->
            val badge = lat?.let { mapOf("label" to "P$i", "coordinates" to mapOf("latitude" to it, "longitude" to 24.7)) }
            mapOf("id" to i + 1, "type" to "ParkZone", "controlFlow" to "RENTAL", "badge" to badge)
        }
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = state.addUser("Ann", "ann@example.org")
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup()
        val screen = activity.get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Two of the three zones carry a badge.
        awaitMain { screen.findByText("0.0, 0.0 (2)") != null }
        screen.click("rental.navigate")
        awaitMain { screen.findByText("59.437, 24.753 (2)") != null }
        activity.pause().stop().destroy()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
