package tormevan.app.ui.screens

import appstate.AppStateStore
import auth.AuthTokenProvider
import com.onesignal.B1_2
import location.LocationRepository
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import taxidata.TaxiRepository
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.rateride.RateRideViewModel
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateRideViewModelTest {
    @Test
    fun rateRideClosesItsOwnScreen() {
        val retrofit = Api.retrofit("http://127.0.0.1/")
        val api = retrofit.create(RiderApi::class.java)
        val pattern = "rateRideRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // paymentInfo is given as an explicit null, so the arguments must accept it.
        navigator.controller!!.navigate(routeWith(pattern, """{"totalPaid":"4 €","paymentInfo":null,"rideId":7,"controlFlow":"TAXI"}"""))
        val tokens = AuthTokenProvider()
        val model = RateRideViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api),
            UserSessionStore(SettingsRepository(api), tokens), VehicleRepository(retrofit.create(network.VehicleApi::class.java)), TaxiRepository(api, retrofit.create(network.TaxiApi::class.java)), LocationRepository(api),
            RideStateRepository(StateCollector(tokens, navigator)), AppStateStore(navigator),
        )
        // This is checked straight after construction, before any method of the model is called.
        assertEquals("feedback", B1_2.screens.last())
        model.navigateToRateRide()
        // Only home remains, so the rate-ride entry was popped rather than replaced.
        assertEquals(listOf("homeRoute"), navigator.routes)
    }
}
