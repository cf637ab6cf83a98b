/*
 * Exercises the location-required screen's actions against its view model. The navigator starts on
 * home with the location screen pushed on top, carrying a JSON argument, and the model takes that
 * entry's saved state. One test toggles the never-ask-again preference and polls the stored value.
 * The other waits for a simulated GPS fix and expects the screen to close back to home.
 */
package screencontent

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationMandatoryActionsTest {
    private val rider = Rider()
    private val pattern = "locationMandatoryRoute/{argumentPlaceholder}"
    /**
     * The route is pushed before the model is built, because the model takes the current back
     * stack entry's saved state.
     */
    private val navigator = navigatorWith("homeRoute", pattern).apply { controller!!.navigate(routeWith(pattern, """{"name":"ride.start"}""")) }
    private val context = RuntimeEnvironment.getApplication()
    private val model = LocationMandatoryViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(rider.api<RiderApi>()),
        navigator, LocationRepository(rider.api()), LocationManagerImpl(context))

    @After
    fun stop() = rider.stop()

    /**
     * Blocks until the stored permission preferences emit, then reads the skip flag from the first
     * value.
     */
    private fun neverAskAgain() = runBlocking { model.permissionPreferences.a().first().skipPermissionRequest }

    @Test
    fun neverAskAgainIsStoredAndCleared() {
        // Toggle index 0 sets the flag and index 1 clears it. The write completes later, so each
        // step polls.
        NeverAskAgainToggle(0, model).invoke()
        awaitMain { neverAskAgain() }
        NeverAskAgainToggle(1, model).invoke()
        awaitMain { !neverAskAgain() }
    }

    @Test
    fun theScreenClosesOnceALocationComes() {
        // The navigation coroutine runs in the model's scope waiting for a location, and until one
        // arrives the location screen stays on top.
        model.viewModelScope.launch { LocationMandatoryNavigation(model).invoke(this) }
        model.locationTracker.startUpdates()
        assertEquals(listOf("homeRoute", pattern), navigator.routes)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Robolectric's shadow location manager delivers this fix to the updates started above,
        // which should pop the screen.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.43; longitude = 24.75 })
        awaitMain { navigator.routes == listOf("homeRoute") }
    }
}
