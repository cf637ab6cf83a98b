/*
 * Drives the cancel-booking screen against a local rider server. The fields build one Retrofit
 * stack whose interceptor is the token provider holding a newly added user. They also build a
 * navigator that already sits on the cancel-booking route, and a view model wired to rider, rental
 * and ride-state clients over that stack. The single test seeds one booking, presses the cancel
 * button and waits until the back stack holds only home. It then checks that the server's bookings
 * are gone and that home got an end-ride result of rental type. Field order matters: the server
 * starts first, and its state, token and clients depend on its URL.
 */
package app.ui.compose2

import androidx.compose.ui.platform.ComposeView
import auth.AuthTokenProvider
import java.time.LocalDateTime
import network.Api
import network.NetworkClient
import network.RentalApi
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rental.RentalRepository
import server.RiderServer
import state.RideStateRepository
import state.StateCollector
import testing.awaitMain
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancelBookingScreenTest {
    /**
     * RiderServer.start gives the base URL that every other field and the later stop call use, so
     * each test instance starts and stops its own server.
     */
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    /**
     * The token returned by addUser is set on the provider, and the same provider is added as the
     * OkHttp interceptor below, so requests from these clients go out with it.
     */
    private val tokens = AuthTokenProvider().apply { token = server.addUser("Ann", "ann@example.org") }
    private val retrofit = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build())
    /**
     * Navigating to cancelBookingRoute at once puts it above home, which makes the later return to
     * a home-only stack observable.
     */
    private val navigator = navigatorWith("homeRoute", "cancelBookingRoute", "apiErrorRoute/{argumentPlaceholder}")
        .apply { navigate(navigation.NavigationCommand("cancelBookingRoute", null, null)) }
    /**
     * The navigator is shared by the view model and the state collector, so navigation from either
     * shows up in the same back stack the test reads.
     */
    private val model = CancelBookingViewModel(
        NetworkClient(retrofit.create(RiderApi::class.java)), navigator,
        RentalRepository(retrofit.create(RentalApi::class.java)), RideStateRepository(StateCollector(tokens, navigator)),
    )
    private val view = ComposeView(RuntimeEnvironment.getApplication()).apply {
        setContent { c, changed -> CancelBookingScreen(model, c as H0.m_2, changed, 0) }
    }

    @After
    fun stop() = RiderServer.stop(url)

    @Test
    fun confirmingCancelsTheBookingOnTheServerAndClosesTheDialogWithTheEndRideResultForHome() {
        // The booking's end is two hours ahead, so it is still a future booking when cancel is
        // pressed.
        server.rental.bookings[1] = mapOf("bookingId" to 7, "end" to LocalDateTime.now().plusHours(2).toString())
        view.click("alert.booking.cancel.button")
        // The wait makes sure the cancel request and the navigation have both run before the
        // server and results are checked.
        awaitMain { navigator.routes == listOf("homeRoute") }
        assertTrue(server.rental.bookings.isEmpty())
        // The non-null assertion fails the test if home received no result under the
        // EndRideNavigationResult key.
        val result = navigator.resultsFor("homeRoute").get<Ve.EndRideResult>("EndRideNavigationResult")!!
        assertEquals("RENTAL", result.rideType)
    }
}
