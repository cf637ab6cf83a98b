/*
 * Checks SelectFleetViewModel against a RiderServer started for each test instance. The signed-in
 * rider's fleet, set on the server, must come out of the model's scope flow. The API's OkHttp
 * client uses the AuthTokenProvider as an interceptor, and the server is stopped after each test.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import com.onesignal.B1_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LocationRepository
import network.Api
import network.NetworkClient
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RiderServer
import settings.SettingsRepository
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.fleetselect.SelectFleetViewModel
import tormevan.rider.data.user.Fleet

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FleetScreenTest {
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider()
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun selectFleetShowsTheRidersFleet() {
        tokens.token = server.addUser("Ann", "ann@example.org")
        // The fleet is stored after the user exists and before the model is built, so the model's
        // first load already sees it.
        server.settings.fleets[1] = mapOf("id" to 2, "name" to "Airport Taxis")
        val pattern = "selectFleetRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // The route's argument selects the TAXI control flow.
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"TAXI"}"""))
        val model = SelectFleetViewModel(
            LocationRepository(api), SettingsRepository(api), NetworkClient(api), navigator,
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle,
        )
        var fleet: Fleet? = null
        // first() takes the first fleet the flow emits, and the launched job lives in the model's
        // viewModelScope.
        model.viewModelScope.launch { fleet = model.scope.first() }
        awaitMain { fleet != null }
        assertEquals("Airport Taxis", fleet!!.name)
        assertEquals("fleet", B1_2.screens.last())
    }
}
