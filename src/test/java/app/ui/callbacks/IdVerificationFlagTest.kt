/*
 * Checks the timing of the verified flag on the id verification screen. The flag coroutine, a 1000
 * ms fetch and the finish callback are launched together through the request handler. The main
 * looper is then advanced in steps so the flag can be read between them.
 */
package app.ui.callbacks

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import domain.FareCalculator
import java.time.Duration
import kotlinx.coroutines.delay
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.RideStateRepository
import state.StateCollector
import sumsub.FleetRepository
import testing.Rider
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdVerificationFlagTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun flagShowsAfterHalfASecondAndClears() {
        val pattern = "idVerificationRequiredRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // Opening the route with verificationId v-1 gives the view model a saved-state handle that
        // carries that argument.
        val handle = navigator.controller!!.run {
            navigate(routeWith(pattern, """{"verificationId":"v-1"}""")); currentBackStackEntry!!.savedStateHandle
        }
        val api = rider.api<RiderApi>()
        val model = IdVerificationRequiredViewModel(
            handle, NetworkClient(api), navigator,
            FareCalculator(RideStateRepository(StateCollector(rider.tokens, navigator)), FleetRepository(rider.api()) {}), Any(),
        )
        // As the verification screen starts it: the flag coroutine first, the fetch, then the finish callback.
        @Suppress("UNCHECKED_CAST")
        model.verificationRepository.requestHandler.launch(
            model.viewModelScope, ShowVerifiedFlagCoroutine(model, null) as suspend () -> Unit, { delay(1000) },
            onFinish = { IdVerificationCallback(model, 1).invoke() },
        )
        val looper = shadowOf(Looper.getMainLooper())
        // At 499 ms the flag is still down; one more millisecond reaches 500 ms and it shows.
        looper.idleFor(Duration.ofMillis(499))
        assertEquals(false, model.authService.value)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(true, model.authService.value)
        // By 1500 ms the 1000 ms fetch is over and the finish callback has lowered the flag again.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(false, model.authService.value)
    }
}
