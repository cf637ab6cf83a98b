/*
 * Checks the location-mandatory screen. The navigator is moved to the screen's route with a JSON
 * argument, and the view model reads that argument from the entry's saved state handle. The test
 * checks that the argument's text is shown. It then grants fine location through Robolectric,
 * presses OK and expects the waiting-for-location title.
 */
package app.ui.compose2

import android.Manifest
import androidx.compose.ui.platform.ComposeView
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Rider
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationMandatoryScreenTest {
    private val rider = Rider()
    private val pattern = "locationMandatoryRoute/{argumentPlaceholder}"
    /**
     * The route must be navigated to before the model is made, since the model takes the saved
     * state of the current back-stack entry.
     */
    private val navigator = navigatorWith("homeRoute", pattern).apply { controller!!.navigate(routeWith(pattern, """{"name":"ride.start"}""")) }
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The location manager and repository share the application context and the rider test server
     * with the network client.
     */
    private val model = LocationMandatoryViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(rider.api<RiderApi>()),
        navigator, LocationRepository(rider.api()), LocationManagerImpl(context))
    private val view = ComposeView(context).apply { setContent { c, changed -> LocationMandatoryScreen(model, c as H0.m_2, changed, 0) } }

    @After
    fun stop() = rider.stop()

    @Test
    fun grantingThePermissionWaitsForTheLocation() {
        // The name from the route argument, ride.start, is what the screen displays.
        assertNotNull(view.findByText("ride.start"))
        // The permission is granted before OK is pressed, so the press meets a permission already
        // held and the screen moves on to waiting.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        view.click("alert.ok")
        assertNotNull(view.findByText("alert.waiting.for.location.title"))
    }
}
