/*
 * Drives the ride-cancel screen end to end. A ride is ordered on the test server for the signed-in
 * rider, and the navigator is placed on the cancel route with that order id. The screen's
 * composable is then rendered with a view model built over the server's API. Confirming the prompt
 * must cancel the ride on the server, pop back to the home route and leave the cancelling flag
 * false.
 */
package quavoro

import android.app.Application
import androidx.compose.ui.platform.ComposeView
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.RideStateRepository
import state.StateCollector
import taxi.TaxiRepository
import testing.ModelHost
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaxiRideCancelTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun confirmingTheDialogCancelsTheRideAndClosesIt() {
        val id = rider.server.taxi.order(rider.server.users.getValue(rider.tokens.token!!)["id"], emptyList())
        val navigator = navigatorWith("homeRoute", "quavoRoRoute/{argumentPlaceholder}")
        // The order id travels as JSON in the route argument, encoded by routeWith. This entry's
        // saved state handle, passed to the view model below, carries it.
        navigator.controller!!.navigate(routeWith("quavoRoRoute/{argumentPlaceholder}", """{"order_id":$id}"""))
        val entry = navigator.controller!!.currentBackStackEntry!!
        val model = QuavoRoViewModel(entry.savedStateHandle, NetworkClient(rider.api()), navigator,
            RideStateRepository(StateCollector(rider.tokens, navigator)), TaxiRepository(rider.api(), rider.api()))
        // ModelHost makes the composition's view model lookup return this model instead of
        // creating one.
        val view = ComposeView(ModelHost(model))
        view.setContent { composer, changed -> QuavoRoContent(entry, composer as H0.m_2, changed) }
        view.click("prompt_cancel")
        // The cancel request answers on another thread, so the main looper runs until only the
        // home route is left on the back stack.
        awaitMain { navigator.routes == listOf("homeRoute") }
        assertEquals("RideCancelled", rider.server.taxi.rides.getValue(id)["status"])
        assertEquals(false, model.cancellingFlow.value)
    }
}
