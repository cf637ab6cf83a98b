/*
 * Exercises the location rationale and location-mandatory view models against one navigator and
 * one permission repository. The rationale tests first push the rationale route. They then check
 * that granting or dismissing it leaves a PermissionGranted or PermissionDenied result in the
 * saved state of the current entry. The last test sends a simulated GPS fix through Robolectric's
 * shadow location manager and waits for the location request to finish.
 */
package tormevan.core.ui.screens

import actions.ActionState
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.MainScope
import location.LocationManagerImpl
import location.LocationRepository
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import results.PermissionDenied
import results.PermissionGranted
import testing.awaitMain
import testing.navigatorWith
import testing.routes
import tormevan.core.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationScreensTest {
    /**
     * The api points at a loopback address, and this class starts no fake server.
     */
    private val api = Api.retrofit("http://127.0.0.1/").create(RiderApi::class.java)
    private val navigator = navigatorWith("homeRoute", "locationRationaleRoute")
    private val permissions = LocationRepository(api)

    /**
     * Each call builds a fresh view model and then pushes the rationale route, so the back stack
     * is home with the rationale on top.
     */
    private fun rationale() = LocationRationaleViewModel(NetworkClient(api), permissions, navigator)
        .also { navigator.controller!!.navigate("locationRationaleRoute") }

    @Test
    fun grantingClosesTheRationaleWithAGrantedResult() {
        val model = rationale()
        // Starting the request raises the repository's asking flag, and the test waits for that
        // flag so the answer arrives while the request is pending.
        model.permissionRequester.request(MainScope(), null)
        awaitMain { permissions.isAskingLocationPermission.value }
        permissions.onLocationPermissionResult(true)
        awaitMain { model.permissionRequester.state.value is ActionState.Done }
        // Granting is called only after the requester is done; afterwards home is the only route,
        // and the result sits on its entry.
        model.onGrantPermission()
        assertEquals(listOf("homeRoute"), navigator.routes)
        assertEquals(PermissionGranted, navigator.controller!!.currentBackStackEntry!!.savedStateHandle["locationRationaleNavigationResult"])
    }

    @Test
    fun dismissingLeavesADeniedResult() {
        // Dismissing right away, with no request started, still leaves a result on the current
        // entry.
        rationale().onDismissRationale()
        assertEquals(PermissionDenied, navigator.controller!!.currentBackStackEntry!!.savedStateHandle["locationRationaleNavigationResult"])
    }

    @Test
    fun locationMandatoryWaitsForTheFirstFix() {
        val context = RuntimeEnvironment.getApplication()
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        // GPS is enabled on the shadow manager so that a simulated fix can be delivered.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val model = LocationMandatoryViewModel(NetworkClient(api), LocationManagerImpl(context), permissions)
        model.locationRequester.request(MainScope(), null)
        // Waiting for Running makes sure the fix below is sent while the request is listening.
        awaitMain { model.locationRequester.state.value == ActionState.Running }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.4; longitude = 24.7 })
        awaitMain { model.locationRequester.state.value is ActionState.Done }
        // Once the first fix has arrived, the settings report location as enabled.
        assertTrue(model.locationSettings.isLocationEnabled.value)
    }
}
