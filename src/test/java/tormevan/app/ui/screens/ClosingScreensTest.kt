/*
 * Checks two screens that close themselves on one Navigator whose graph holds homeRoute,
 * walletRoute, deleteCardRoute and rateRideGooglePlayRoute. Their API is aimed at a local address,
 * and no server is started.
 */
package tormevan.app.ui.screens

import auth.AuthTokenProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import network.Api
import network.NetworkClient
import network.RiderApi
import location.LocationRepository
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.deletecard.DeleteCardViewModel
import tormevan.app.ui.screens.rateridegoogleplay.RateRideGooglePlayViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClosingScreensTest {
    private val api = Api.retrofit("http://127.0.0.1/").create(RiderApi::class.java)
    private val navigator = navigatorWith("homeRoute", "walletRoute", "deleteCardRoute", "rateRideGooglePlayRoute")

    @Test
    fun deleteCardClosesItsOwnScreen() {
        navigator.controller!!.navigate("walletRoute")
        // Home, then wallet, then delete-card are on the stack, so wallet ending on top shows that
        // openDeleteCard popped only its own screen.
        navigator.controller!!.navigate("deleteCardRoute")
        val runner = RideStateRepository(StateCollector(AuthTokenProvider(), navigator))
        DeleteCardViewModel(NetworkClient(api), navigator, SettingsRepository(api), runner).openDeleteCard()
        assertEquals(listOf("homeRoute", "walletRoute"), navigator.routes)
    }

    @Test
    fun playRatingPromptClosesItselfOnceTheHostAttaches() {
        val controller = navigator.controller!!
        controller.navigate("rateRideGooglePlayRoute")
        // With the controller detached, the close request cannot reach the back stack. The first
        // assertion shows the route still present, and reattaching the controller carries out the
        // pending pop.
        navigator.controller = null
        RateRideGooglePlayViewModel(NetworkClient(api), navigator, LocationRepository(api)).navigateToRateRide()
        assertEquals(listOf("homeRoute", "rateRideGooglePlayRoute"), controller.currentBackStack.map { it.destination.route })
        navigator.controller = controller
        assertEquals(listOf("homeRoute"), navigator.routes)
    }
}
