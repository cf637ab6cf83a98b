/*
 * Tests the taxi home view model and its helpers against a Rider test server under Robolectric.
 * model() builds TaxiHomeViewModel with a flow controller, a navigation controller and a search
 * state that all share one navigator, one ride-state runner and one TaxiRepository, and it can
 * push a GPS fix first. Tests drive the model through logEvent, refreshRide and the flow
 * controller while changing ride rows on the server, then assert on states, camera events and
 * navigator routes. The timer and booking-summary tests use their classes alone.
 */
package tormevan.app.ui.screens.home

import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import Rf.ScheduleSelection
import app.rental.home.BookingSummaryBuilder
import app.taxi.home.TaxiBookingSummary
import app.taxi.home.TaxiCountdownTimer
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime
import app.taxi.home.TaxiFlowController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ridemessage.StandardRideMessage
import testing.routes
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.RidePlace
import app.taxi.home.TaxiNavigationController
import app.taxi.home.TaxiRideSearchState
import camera.FitBounds
import com.google.android.gms.maps.model.LatLng
import java.net.URLDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pricing.BadgeProvider
import pricing.CurrencyProvider
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import taxi.IdleHomeState
import taxi.RoutePreviewState
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import taxidata.TaxiRepository
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxiHomeViewModelTest {
    private val rider = Rider()
    /**
     * The navigator only knows these four routes, which are the ones the tests navigate to.
     */
    private val navigator = navigatorWith("homeRoute", "taxiWhereToGoRoute/{argumentPlaceholder}", "rateRideRoute/{argumentPlaceholder}", "apiErrorRoute/{argumentPlaceholder}")
    /**
     * Kept as a field so that a test can load settings before the model reads them.
     */
    private val settings = SettingsRepository(rider.api())

    @After
    fun stop() = rider.stop()

    /**
     * With located false, no fix is pushed, so the model has no rider location.
     */
    private fun model(located: Boolean = true): TaxiHomeViewModel {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locations = LocationManagerImpl(context)
        if (located) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
            awaitMain { locations.location.value != null }
        }
        val riderApi = rider.api<RiderApi>()
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val taxi = TaxiRepository(riderApi, rider.api())
        // The one search state goes to both the flow controller and the view model, so both see
        // the same search progress.
        val search = TaxiRideSearchState()
        val flow = TaxiFlowController(navigator, runner, taxi, object : BadgeProvider {}, locations, search, NetworkClient(riderApi), object : CurrencyProvider {})
        return TaxiHomeViewModel(
            NetworkClient(riderApi), LocationRepository(riderApi), locations, navigator, taxi, runner,
            TaxiNavigationController(navigator, runner, taxi, locations, flow), flow, search, UserSessionStore(settings, rider.tokens),
        )
    }

    @Test
    fun classesArePolledForTheChosenPlaceAndTheMapFitsTheRoute() {
        rider.server.taxi.destinations += listOf(
            mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to "Lennujaama 2"),
            mapOf("title" to "Old Town", "latitude" to 59.437, "longitude" to 24.745, "address" to null),
        )
        rider.server.taxi.classes += mapOf("id" to 1, "name" to "Economy", "basePrice" to 3.0, "pricePerKm" to 1.0, "markerLabel" to "E")
        val model = model()
        model.viewModelScope.launch { model.rideState.collect {} }
        // The "SEARCH" event loads places from the server.
        model.logEvent("SEARCH", model.viewModelScope)
        awaitMain { model.placesState.value != null && !model.isLoading.value }
        // The places come back as Old Town first, then Airport.
        assertEquals(listOf("Old Town", "Airport"), model.placesState.value!!.map { it.place.title })

        // Index 1 is Airport. Setting the selected place starts the route preview.
        model.selectedPlaceState.value = model.buildRouteFlow(model.placesState.value!![1].id)
        awaitMain { model.rideState.value is RoutePreviewState }
        // The route runs from the GPS fix (59.437, 24.753) to Airport.
        assertEquals(listOf(LatLng(59.437, 24.753), LatLng(59.416, 24.799)), (model.rideState.value as RoutePreviewState).route)
        // The last request the server logged is the class fetch for the chosen place.
        assertEquals("GET /taxi/classes", rider.server.log.last())

        model.fitMapToRoute(true, navigateBack = false, back = true)
        // Blocks until a FitBounds camera event is emitted.
        val bounds = (runBlocking { model.cameraEventsFlow.first { it is FitBounds } } as FitBounds).bounds
        // The bounds take the minimum latitude 59.416 and longitude 24.753 for the southwest
        // corner, and the maximum 59.437 and 24.799 for the northeast, covering both route points.
        assertEquals(LatLng(59.416, 24.753) to LatLng(59.437, 24.799), bounds.southwest to bounds.northeast)
    }

    @Test
    fun anIdleHomeWithClassesButNoRoutePlaceOrLocationLeavesTheCameraAlone() {
        val model = model(located = false)
        // Empty classes with no place and no fix. The test asserts nothing after the call, so it
        // passes if fitMapToRoute returns without throwing.
        model.taxiFlowController.setClasses(emptyList(), TaxiClassesResponseSuccess(emptyList(), emptyList()))
        model.viewModelScope.launch { model.rideState.collect {} }
        awaitMain { model.rideState.value == IdleHomeState }
        model.fitMapToRoute(true, navigateBack = false, back = true)
    }

    @Test
    fun whereToOpensTheDestinationScreenWithTheServersFavouritesCount() {
        // Loaded first, so the favourites count comes from the server.
        runBlocking { settings.load() }
        val model = model()
        model.logEvent("WHERE_TO_BUTTON_CLICKED", model.viewModelScope)
        awaitMain { navigator.controller!!.currentBackStack.size == 2 }
        val entry = navigator.controller!!.currentBackStackEntry!!
        // The route argument is URL-encoded JSON carrying the count of 3.
        assertEquals("{\"favoriteTaxiPlacesToShow\":3}", URLDecoder.decode(entry.savedStateHandle["argumentPlaceholder"]!!, "utf-8"))
    }

    @Test
    fun anOrderedRideIsFollowedFromTheSearchToTheRating() {
        val model = model()
        val flow = model.taxiFlowController
        // offer returns the place id that order uses, and order returns the ride id.
        val offered = rider.server.taxi.offer(59.437, 24.753, mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to null))
        val id = rider.server.taxi.order(1, listOf(offered))
        val ride = rider.server.taxi.rides.getValue(id)
        model.refreshRide()
        // While searching, secondsState holds the ride id, which the test compares against.
        awaitMain { model.currentRideId == id && model.rideSearchState.secondsState.value == id }
        assertEquals(listOf(LatLng(59.416, 24.799)), model.rideSearchState.places)

        ride += mapOf("status" to "RideAccepted", "etaSeconds" to 240)
        model.refreshRide()
        awaitMain { model.rideSearchState.secondsState.value == null && model.rideSession.value.deadline.value != null }
        // The deadline is elapsedRealtime plus the 240 s estimate. The test allows a tolerance of
        // one second.
        assertEquals(240_000.0, (model.rideSession.value.deadline.value!! - SystemClock.elapsedRealtime()).toDouble(), 1000.0)

        ride["status"] = "DriverArrived"
        model.refreshRide()
        awaitMain { model.rideMessage.value == StandardRideMessage }

        // Classes are loaded here so the test can see them cleared once the ride starts.
        flow.loadClasses(model.viewModelScope, listOf(RidePlace(offered, Place("Airport", 59.416, 24.799, null)))) {}
        awaitMain { flow.classes.value != null }
        ride["status"] = "RideStarted"
        model.refreshRide()
        awaitMain { flow.classes.value == null && flow.places.value == null }

        ride += mapOf("status" to "RideEnded", "totalPaid" to "12.40 EUR", "paymentInfo" to "Visa 4242")
        // The session is captured before checkRideStatus(false), so the test can see that its job
        // was cancelled.
        val session = model.rideSession.value
        model.checkRideStatus(false)
        awaitMain { session.job!!.isCancelled }
        model.refreshRide()
        // An ended ride opens the rating route and clears currentRideId.
        awaitMain { navigator.routes.last() == "rateRideRoute/{argumentPlaceholder}" }
        assertEquals(null, model.currentRideId)
        val args = URLDecoder.decode(navigator.controller!!.currentBackStackEntry!!.savedStateHandle["argumentPlaceholder"]!!, "utf-8")
        // The rating arguments carry the paid total, payment info, ride id, TAXI flow and damage
        // reporting off.
        assertEquals("{\"totalPaid\":\"12.40 EUR\",\"paymentInfo\":\"Visa 4242\",\"rideId\":$id,\"controlFlow\":\"TAXI\",\"damageReportingEnabled\":false}", args)
    }

    @Test
    fun classesThatCannotBeOfferedOpenAnErrorDialog() {
        val flow = model().taxiFlowController
        // Place 99 was never offered by the server, so loading fails, the error route opens and
        // classes stay null.
        flow.loadClasses(CoroutineScope(Dispatchers.Main), listOf(RidePlace(99, Place("Nowhere", 0.0, 0.0, null)))) {}
        awaitMain { navigator.routes.last() == "apiErrorRoute/{argumentPlaceholder}" }
        assertEquals(null, flow.classes.value)
    }

    @Test
    fun theSearchTimerCountsUpFromTheSecondsAlreadyPassed() {
        // A MutableState delegate that also implements H0.g0_2, so the timer can write to it and
        // the test can read value.
        val display = object : H0.g0_2<String?>, MutableState<String?> by mutableStateOf(null) {}
        // Starting from 12 seconds, a tick 5000 ms below Long.MAX_VALUE shows "00:17", which is 12
        // + 5 seconds.
        TaxiCountdownTimer(display, 12).onTick(Long.MAX_VALUE - 5000)
        assertEquals("00:17", display.value)
    }

    @Test
    fun theBookingSummaryShowsTheServersRouteAndTheChosenSchedule() {
        rider.server.taxi.classes += mapOf("id" to 1, "name" to "Economy", "basePrice" to 3.0, "pricePerKm" to 1.0, "markerLabel" to "E")
        val place = rider.server.taxi.offer(59.437, 24.753, mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to null))
        // Fetches the real classes for the offered place, so the summary uses the server's route.
        val classes = runBlocking { TaxiRepository(rider.api(), rider.api()).taxiClasses(place, true) }
        val schedule = ScheduleSelection(ScheduledDate("2026-12-16", "Tomorrow"), ScheduledTime("10:30", "10:30"))
        val summary = BookingSummaryBuilder(1, null).invoke(classes, listOf("Airport"), true, 0, schedule, null) as TaxiBookingSummary
        assertEquals(listOf(LatLng(59.437, 24.753), LatLng(59.416, 24.799)), summary.route)
        // The schedule text joins the day label and the time with a comma.
        assertEquals("Economy" to "Tomorrow, 10:30", summary.classes.single().name to summary.scheduleText)
        // With no place names, the builder returns null instead of a summary.
        assertEquals(null, BookingSummaryBuilder(1, null).invoke(classes, null, true, 0, schedule, null))
    }
}
