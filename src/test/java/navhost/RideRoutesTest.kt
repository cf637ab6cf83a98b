/*
 * Tests the taxi home and the rental routes. start adds a rider, sets its token, gives the rider
 * id to signedIn before launch and waits for home. Tests then navigate through navigator or click
 * on home. Server data goes into the shared taxi and sharing state, and location is set through
 * Robolectric's shadows, all before launch. Results meant for home are read from
 * navigator.resultsFor("homeRoute").
 */
package navhost

import android.location.Location
import android.location.LocationManager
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
import pricing.VehiclePricingResult
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import ridestart.StartRideResult
import testing.routeWith
import navigation.NavigationCommand
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs

/** The taxi home (where-to, classes, a requested ride) and the rental pricing, reached over home. */
@RunWith(RobolectricTestRunner::class)
class RideRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    /**
     * A getter, so each use fetches the object from the app's current component.
     */
    private val navigator get() = (app.component() as SingletonComponentImpl).eventLoggerProvider.get()
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    private fun start(signedIn: (Any?) -> Unit = {}): ComposeView {
        val state = RiderServer.state(server.url)
        val token = state.addUser("Ann", "ann@example.org")
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = token
        signedIn(state.users.getValue(token)["id"])
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        return screen
    }

    @Test
    fun whereToOffersTheServersPlacesAndTheChosenOnesLoadTheirTaxiClasses() {
        val taxi = RiderServer.state(server.url).taxi
        // Added to the class-wide server and never removed, so later tests in this class also see
        // these places and this class.
        taxi.destinations += listOf(
            mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to "Lennujaama 2"),
            mapOf("title" to "Old Town", "latitude" to 59.437, "longitude" to 24.745, "address" to "Raekoja plats"),
        )
        taxi.classes += mapOf("id" to 1, "name" to "Economy", "basePrice" to 3.0, "pricePerKm" to 1.0, "markerLabel" to "E")
        // Permission, an enabled GPS provider and a simulated fix near Old Town are all set before
        // launch.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        val screen = start()
        screen.click("taxi.whereTo")
        awaitMain { screen.findByText("Airport") != null }
        // Each place slot is opened by its tag and filled by clicking a listed title: place0 gets
        // Old Town, place1 gets Airport.
        screen.click("whereTo.place0")
        screen.click("Old Town")
        screen.click("whereTo.place1")
        screen.click("Airport")
        // The classes show once both places are set.
        awaitMain { screen.findByTag("taxi.class1") != null }
        assertEquals("Airport", screen.findByTag("taxi.place1")!!.text)
        screen.click("taxi.class1")
        // The leading "> " marks the picked class, as it does on the pricing sheet.
        assertEquals("> Economy 6.5 E", screen.findByTag("taxi.class1")!!.text)
        assertEquals("2 / Economy / ", screen.findByTag("taxi.summary")!!.text)
    }

    @Test
    fun aRequestedRideIsSearchedForOnHomeItsCancelOpensTheCancelDialogAndATapBesideItClosesIt() {
        // A pending order for the rider, made before launch, so home opens searching for a taxi.
        val screen = start { RiderServer.state(server.url).taxi.order(it, emptyList()) }
        awaitMain { screen.findByText("taxi.looking.for.taxi") != null && screen.findByText("Cancel") != null }
        screen.click("Cancel")
        awaitMain { screen.findByText("taxi.ride.cancel.dialog.title") != null }
        // Tapping beside the dialog is done by calling the click handler of the last node with the
        // text scrim; the dialog closes while the search goes on.
        screen.findAllByText("scrim").last().clickHandler!!()
        awaitMain { screen.findByText("taxi.ride.cancel.dialog.title") == null && screen.findByText("taxi.looking.for.taxi") != null }
    }

    @Test
    fun centeringOnTheRiderWithLocationOffOpensTheLocationSettings() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Location services are off while permission is granted, so centering sends the rider to
        // the system location settings.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val screen = start()
        screen.click("taxi.center")
        // peekNextStartedActivity reads the intent without removing it, so the check can repeat on
        // every poll.
        awaitMain { shadowOf(app).peekNextStartedActivity()?.action == android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS }
    }

    @Test
    fun thePackageChosenOnThePricingRouteGoesBackToHome() {
        val screen = start()
        // Vehicle 11's pricing destination is built from VehiclePricingArgs and navigated to
        // directly.
        navigator.navigate(M6.vehiclePricingDestination(VehiclePricingArgs(vehicleId = 11)))
        awaitMain { screen.findByText("3 hours 16.20 €") != null }
        screen.click("3 hours 16.20 €")
        // The "> " prefix shows the package is picked.
        awaitMain { screen.findByText("> 3 hours 16.20 €") != null }
        screen.click("vehiclePricing.confirm")
        awaitMain { screen.findByTag("home.menu") != null }
        // Confirming returns home and stores the choice under VehiclePricingResult.
        assertEquals(VehiclePricingResult(2), navigator.resultsFor("homeRoute").get<Any?>("VehiclePricingResult"))
    }

    @Test
    fun aRideStartedOnTheStartRideRouteLocksTheVehicleAndGoesBackToHome() {
        val sharing = RiderServer.state(server.url).sharing
        // Vehicle 41 is added to the sharing state before launch.
        sharing.addVehicle(41, "SCOOTER", "A", 59.43, 24.75)
        val screen = start()
        // The route's JSON names the vehicle added above.
        navigator.send(NavigationCommand(routeWith("startRideRoute/{argumentPlaceholder}", "{\"vehicleId\":41}"), null, null))
        awaitMain { screen.findByTag("startRide.start") != null }
        screen.click("startRide.start")
        awaitMain { screen.findByTag("startRide") == null }
        // single throws unless exactly one vehicle has id 41; starting the ride sets its isLocked
        // to true on the server.
        assertEquals(true, sharing.vehicles.single { it["id"] == 41 }["isLocked"])
        // The result left for home is read as a StartRideResult whose vehicle is the one started.
        assertEquals(41, (navigator.resultsFor("homeRoute").get<Any?>("StartRideNavigationResultSuccess") as StartRideResult).vehicle.id)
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
