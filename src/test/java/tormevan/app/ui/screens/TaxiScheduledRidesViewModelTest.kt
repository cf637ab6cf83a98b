/*
 * Starts a local rider server, registers two users and seeds one scheduled taxi ride for each,
 * with requests sent under the first user's token through an OkHttp interceptor. The view model is
 * built over real Retrofit interfaces for that server. Its rides flow is kept subscribed, and the
 * test waits on the main thread until the flow holds a list. It then checks that only the ride
 * seeded with userId 1 comes back.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import kotlinx.coroutines.launch
import navigation.Navigator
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
import server.screens
import taxidata.TaxiRepository
import testing.awaitMain
import tormevan.app.ui.screens.taxibookings.TaxiScheduledRidesViewModel
import tormevan.rider.data.taxi.ScheduledRide

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxiScheduledRidesViewModelTest {
    /**
     * Each test instance starts its own server, and the returned URL keys both its state and the
     * stop call after the test.
     */
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun scheduledRidesListsTheRidersBookings() {
        // The provider gets the token that addUser returns and also acts as the interceptor below,
        // so every request carries it; the assertion relies on this user being the one that seeded
        // userId 1 refers to.
        val tokens = AuthTokenProvider().apply { token = server.addUser("Ann", "ann@example.org") }
        server.addUser("Bob", "bob@example.org")
        server.screens.scheduledTaxiRides += mapOf("id" to 3, "userId" to 1, "date" to "2025-05-02", "time" to "09:30", "from" to "Home", "to" to "Airport")
        server.screens.scheduledTaxiRides += mapOf("id" to 4, "userId" to 2, "date" to "2025-05-02", "time" to "10:00", "from" to "Port", "to" to "Zoo")
        val retrofit = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build())
        val api = retrofit.create(RiderApi::class.java)
        val model = TaxiScheduledRidesViewModel(NetworkClient(api), Navigator(), TaxiRepository(api, retrofit.create(network.TaxiApi::class.java)))
        // The empty collector only keeps ridesFlow subscribed so that its value gets updated; the
        // wait on the next line polls that value.
        model.viewModelScope.launch { model.ridesFlow.collect {} }
        awaitMain { model.ridesFlow.value != null }
        // Ride 4 has userId 2, so the list holds a single destination; the cast assumes each item
        // is a ScheduledRide.
        assertEquals(listOf("Airport"), model.ridesFlow.value!!.map { (it as ScheduledRide).to })
    }
}
