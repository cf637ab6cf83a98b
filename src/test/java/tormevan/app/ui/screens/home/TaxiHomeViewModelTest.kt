package tormevan.app.ui.screens.home

import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import app.taxi.home.TaxiFlowController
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
import taxi.RoutePreviewState
import taxidata.TaxiRepository
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxiHomeViewModelTest {
    private val rider = Rider()
    private val navigator = navigatorWith("homeRoute", "taxiWhereToGoRoute/{argumentPlaceholder}")
    private val settings = SettingsRepository(rider.api())

    @After
    fun stop() = rider.stop()

    private fun model(): TaxiHomeViewModel {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locations = LocationManagerImpl(context)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        awaitMain { locations.location.value != null }
        val riderApi = rider.api<RiderApi>()
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val taxi = TaxiRepository(riderApi, rider.api())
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
        model.logEvent("SEARCH", model.viewModelScope)
        awaitMain { model.placesState.value != null && !model.isLoading.value }
        assertEquals(listOf("Old Town", "Airport"), model.placesState.value!!.map { it.place.title })

        model.selectedPlaceState.value = model.buildRouteFlow(model.placesState.value!![1].id)
        awaitMain { model.rideState.value is RoutePreviewState }
        assertEquals(listOf(LatLng(59.437, 24.753), LatLng(59.416, 24.799)), (model.rideState.value as RoutePreviewState).route)
        assertEquals("GET /taxi/classes", rider.server.log.last())

        model.fitMapToRoute(true, navigateBack = false, back = true)
        val bounds = (runBlocking { model.cameraEventsFlow.first { it is FitBounds } } as FitBounds).bounds
        assertEquals(LatLng(59.416, 24.753) to LatLng(59.437, 24.799), bounds.southwest to bounds.northeast)
    }

    @Test
    fun whereToOpensTheDestinationScreenWithTheServersFavouritesCount() {
        runBlocking { settings.load() }
        val model = model()
        model.logEvent("WHERE_TO_BUTTON_CLICKED", model.viewModelScope)
        awaitMain { navigator.controller!!.currentBackStack.size == 2 }
        val entry = navigator.controller!!.currentBackStackEntry!!
        assertEquals("{\"favoriteTaxiPlacesToShow\":3}", URLDecoder.decode(entry.savedStateHandle["argumentPlaceholder"]!!, "utf-8"))
    }
}
