/*
 * Tests CancelBookingViewModel against a fake server that each test instance starts and stops.
 * Ann's token reaches every request through an OkHttp interceptor. The navigator starts on
 * cancelBookingRoute above homeRoute. One test checks that cancelling an ended rental replaces the
 * dialog with an API error carrying the server's title. The other checks that a failed request
 * clears loading and reloads the current booking.
 */
package cancelbooking

import auth.AuthTokenProvider
import java.net.URLDecoder
import java.time.LocalDateTime
import network.Api
import network.NetworkClient
import network.RentalApi
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
class CancelBookingTest {
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider().apply { token = server.addUser("Ann", "ann@example.org") }
    private val retrofit = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build())
    private val navigator = navigatorWith("homeRoute", "cancelBookingRoute", "apiErrorRoute/{argumentPlaceholder}")
        .apply { navigate(navigation.NavigationCommand("cancelBookingRoute", null, null)) }
    private val model = CancelBookingViewModel(
        NetworkClient(retrofit.create(RiderApi::class.java)), navigator,
        RentalRepository(retrofit.create(RentalApi::class.java)), RideStateRepository(StateCollector(tokens, navigator)),
    )

    @After
    fun stop() = RiderServer.stop(url)

    private fun book(hoursLeft: Long) {
        // The end time is a local timestamp hoursLeft from now. A negative value such as -1 makes
        // the rental already ended.
        server.rental.bookings[1] = mapOf("bookingId" to 7, "end" to LocalDateTime.now().plusHours(hoursLeft).toString())
    }

    @Test
    fun anEndedRentalClosesTheDialogAndShowsTheServersMessage() {
        book(-1)
        model.cancelBooking()
        // The dialog route is replaced, so the stack becomes homeRoute then an apiError route.
        awaitMain { navigator.routes.size == 2 && navigator.routes[1]!!.startsWith("apiError") }
        assertEquals("homeRoute", navigator.routes[0])
        val args = navigator.controller!!.currentBackStackEntry!!.savedStateHandle.get<String>("argumentPlaceholder")!!
        // The error arguments arrive URL-encoded, so they are decoded before looking for the JSON
        // title.
        assertTrue(URLDecoder.decode(args, "utf-8").contains("\"title\":\"The rental has already ended\""))
    }

    @Test
    fun aFailedRequestClearsLoadingAndReloadsTheBooking() {
        book(2)
        // Without a token the cancel request fails.
        tokens.token = null
        model.cancelBooking()
        // The model refetches the current rental after the failure.
        awaitMain { "GET /rent/current" in server.log }
        assertFalse(model.isLoading.value)
        // The dialog stays open with loading cleared.
        assertEquals(listOf("homeRoute", "cancelBookingRoute"), navigator.routes)
    }
}
