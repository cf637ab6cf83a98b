/*
 * Creates a CancelReservationViewModel on a route whose reservation expires 60 seconds after the
 * current elapsed realtime. It then advances the main looper. At 59 seconds the screen is still on
 * the back stack, and one second later it has been popped to homeRoute. The model is not kept,
 * because its timer alone does the work.
 */
package tormevan.app.ui.screens

import android.os.Looper
import android.os.SystemClock
import auth.AuthTokenProvider
import java.time.Duration
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.RideStateRepository
import state.StateCollector
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.reservationcancel.CancelReservationViewModel
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancelReservationViewModelTest {
    @Test
    fun theScreenClosesWhenTheReservationExpires() {
        val retrofit = Api.retrofit("http://127.0.0.1/")
        val api = retrofit.create(RiderApi::class.java)
        val pattern = "cancelReservationRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // Robolectric's paused looper moves SystemClock.elapsedRealtime forward with idleFor, so
        // the 60_000 ms expiry falls due exactly when the looper reaches 60 seconds.
        navigator.controller!!.navigate(routeWith(pattern, """{"reservationExpirationRealtime":${SystemClock.elapsedRealtime() + 60_000}}"""))
        CancelReservationViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), navigator,
            RideStateRepository(StateCollector(AuthTokenProvider(), navigator)), VehicleRepository(retrofit.create(network.VehicleApi::class.java)),
        )
        // 59 seconds keep the screen open, and the next second reaches the expiry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(listOf("homeRoute", pattern), navigator.routes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("homeRoute"), navigator.routes)
    }
}
