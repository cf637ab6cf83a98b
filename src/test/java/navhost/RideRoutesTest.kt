package navhost

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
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
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs

/** The taxi where-to form and the rental pricing, reached on their routes over home. */
@RunWith(RobolectricTestRunner::class)
class RideRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    private val navigator get() = (app.component() as SingletonComponentImpl).eventLoggerProvider.get()
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    private fun start(): ComposeView {
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = RiderServer.state(server.url).addUser("Ann", "ann@example.org")
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        return screen
    }

    @Test
    fun whereToOffersTheServersPlacesAndTheChosenOnesLoadTheirTaxiClasses() {
        val taxi = RiderServer.state(server.url).taxi
        taxi.destinations += listOf(
            mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to "Lennujaama 2"),
            mapOf("title" to "Old Town", "latitude" to 59.437, "longitude" to 24.745, "address" to "Raekoja plats"),
        )
        taxi.classes += mapOf("id" to 1, "name" to "Economy", "basePrice" to 3.0, "pricePerKm" to 1.0, "markerLabel" to "E")
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        val screen = start()
        // Home's where-to button (DispatchAction 28) on home's taxi view model.
        val home = navigator.controller!!.getBackStackEntry("homeRoute")
        val activity = started!!.get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { this[VIEW_MODEL_STORE_OWNER_KEY] = home }
        val model = ViewModelProvider(home.viewModelStore, activity.defaultViewModelProviderFactory, extras)[TaxiHomeViewModel::class.java]
        model.logEvent("WHERE_TO_BUTTON_CLICKED", model.viewModelScope)
        awaitMain { screen.findByText("Airport") != null }
        screen.click("whereTo.place0")
        screen.click("Old Town")
        screen.click("whereTo.place1")
        screen.click("Airport")
        awaitMain { screen.findByTag("home.menu") != null && model.taxiFlowController.classes.value != null }
        assertEquals(listOf("Old Town", "Airport"), model.taxiFlowController.places.value!!.map { it.place.title })
        assertEquals("Economy", model.taxiFlowController.classes.value!!.classes.single().name)
    }

    @Test
    fun thePackageChosenOnThePricingRouteGoesBackToHome() {
        val screen = start()
        navigator.navigate(M6.vehiclePricingDestination(VehiclePricingArgs(vehicleId = 11)))
        awaitMain { screen.findByText("3 hours 16.20 €") != null }
        screen.click("3 hours 16.20 €")
        awaitMain { screen.findByText("> 3 hours 16.20 €") != null }
        screen.click("vehiclePricing.confirm")
        awaitMain { screen.findByTag("home.menu") != null }
        assertEquals(VehiclePricingResult(2), navigator.resultsFor("homeRoute").get<Any?>("VehiclePricingResult"))
    }

    @Test
    fun aRideStartedOnTheStartRideRouteLocksTheVehicleAndGoesBackToHome() {
        val sharing = RiderServer.state(server.url).sharing
        sharing.addVehicle(41, "SCOOTER", "A", 59.43, 24.75)
        val screen = start()
        navigator.send(NavigationCommand(routeWith("startRideRoute/{argumentPlaceholder}", "{\"vehicleId\":41}"), null, null))
        awaitMain { screen.findByTag("startRide.start") != null }
        screen.click("startRide.start")
        awaitMain { screen.findByTag("startRide") == null }
        assertEquals(true, sharing.vehicles.single { it["id"] == 41 }["isLocked"])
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
