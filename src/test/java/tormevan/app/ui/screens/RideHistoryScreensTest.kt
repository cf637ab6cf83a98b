/*
 * Tests ride history paging and ride details against a local server seeded with 30 taxi rides
 * belonging to user id 1. The token is assigned at field initialisation, so every request from the
 * shared repository carries it. The details helper navigates to the details route with a ride id,
 * builds the view model on that entry, and starts collecting details so loading begins.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.onesignal.B1_2
import session.UserSessionStore
import settings.SettingsRepository
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListViewModel
import auth.AuthTokenProvider
import kotlinx.coroutines.launch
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
import retrofit2.HttpException
import ridehistory.RideHistoryRepository
import server.RiderServer
import server.screens
import state.RideStateRepository
import state.StateCollector
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsViewModel
import tormevan.rider.data.ridehistory.HistoryRide
import tracking.LocationTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RideHistoryScreensTest {
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    /**
     * Field order matters: server must exist before this line adds the user and stores the
     * returned token.
     */
    private val tokens = AuthTokenProvider().apply { token = server.addUser("Ann", "ann@example.org") }
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)
    /**
     * One repository serves both the list and the details models; the unknown-ride test reads its
     * lastError.
     */
    private val repository = RideHistoryRepository(api)

    init {
        // Ride ids run 1 to 30, with distance id × 1.5 and a matching price: ride 12 has 18.0 km
        // and "12 €".
        for (id in 1..30) server.screens.rideHistory += mapOf("id" to id, "userId" to 1, "controlFlow" to "TAXI", "distanceKm" to id * 1.5, "price" to "$id €")
    }

    @After
    fun stop() = RiderServer.stop(url)

    private fun details(rideId: Int): RideHistoryDetailsViewModel {
        val pattern = "rideHistoryDetailsRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        navigator.controller!!.navigate(routeWith(pattern, """{"rideId":$rideId,"controlFlow":"TAXI"}"""))
        return RideHistoryDetailsViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, repository, navigator, NetworkClient(api),
            RideStateRepository(StateCollector(tokens, navigator)), LocationTracker(),
        ).also { model -> model.viewModelScope.launch { model.details.collect {} } }
    }

    @Test
    fun historyListLoadsTheNextPageWhenItsEndIsRead() {
        val pattern = "rideHistoryListRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"TAXI"}"""))
        val model = RideHistoryListViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, repository, NetworkClient(api), navigator,
            UserSessionStore(SettingsRepository(api), tokens),
        )
        assertEquals("ride_history", B1_2.screens.last())
        var pages: PagingData<HistoryRide>? = null
        model.viewModelScope.launch { model.items.collect { pages = it } }
        awaitMain { pages != null }
        // The first load brings 24 rides, newest first, so item 0 is ride 30.
        assertEquals(24, pages!!.size)
        assertEquals(30, pages!![0].id)
        // Reading item 20 near the end of the loaded items is what prompts the next page.
        pages!![20]
        awaitMain { pages!!.endReached }
        // After the end is reached, all 30 are present, so the second page held the remaining 6.
        assertEquals(30, pages!!.size)
    }

    @Test
    fun rideDetailsShowTheServersRide() {
        val model = details(12)
        awaitMain { model.details.value != null }
        // Ride 12's price comes straight from the seeded "12 €".
        assertEquals("12 €", (model.details.value as HistoryRide).price)
    }

    @Test
    fun anUnknownRideLeavesItsErrorInTheRepository() {
        // Ride 99 is outside the seeded 1 to 30. The server's 404 ends up in the repository's
        // lastError rather than being thrown from the test.
        details(99)
        awaitMain { repository.lastError.value != null }
        assertEquals(404, (repository.lastError.value as HttpException).code())
    }
}
