/*
 * Checks ScreenActionFunction, built from a numeric case and two view models, as the action a
 * screen runs on input. The first test wires a full taxi stack over the test server and a
 * simulated GPS fix. It lets the home model load place suggestions, then opens the where-to route
 * and feeds each suggestion to the action for the where-to and home models. The second test feeds
 * a country code to the pair of registration and country-picker models. Results are read from
 * model state, the server log and the navigator's back stack.
 */
package app.ui.flow

import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import app.taxi.home.TaxiFlowController
import app.taxi.home.TaxiNavigationController
import app.taxi.home.TaxiRideSearchState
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
import taxidata.TaxiRepository
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import androidx.lifecycle.SavedStateHandle
import appstate.AppStateStore
import tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoViewModel
import tormevan.rider.data.taxi.PlaceSuggestion

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenActionFunctionTest {
    private val rider = Rider()
    private val where = "taxiWhereToGoRoute/{argumentPlaceholder}"
    /**
     * One navigator serves the taxi test, with an API error route so failed calls can navigate
     * somewhere.
     */
    private val navigator = navigatorWith("homeRoute", where, "apiErrorRoute/{argumentPlaceholder}")

    @After
    fun stop() = rider.stop()

    @Test
    fun suggestionsFillTheWhereToFieldsAndTheFullFormOrdersTheClasses() {
        // Two destinations and one taxi class seed the server; the class list is fetched later,
        // once both where-to fields are filled.
        rider.server.taxi.destinations += listOf(
            mapOf("title" to "Airport", "latitude" to 59.416, "longitude" to 24.799, "address" to "Lennujaama 2"),
            mapOf("title" to "Old Town", "latitude" to 59.437, "longitude" to 24.745, "address" to "Raekoja plats 1"),
        )
        rider.server.taxi.classes += mapOf("id" to 1, "name" to "Economy", "basePrice" to 3.0, "pricePerKm" to 1.0, "markerLabel" to "E")
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(LocationManager::class.java)
        // The provider is enabled and the fix is simulated after LocationManagerImpl exists, and
        // the wait makes sure its location is set before any model reads it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locations = LocationManagerImpl(context)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        awaitMain { locations.location.value != null }
        val api = rider.api<RiderApi>()
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val taxi = TaxiRepository(api, rider.api())
        val search = TaxiRideSearchState()
        // One search state and one flow controller are shared by the home model and its navigation
        // controller, so what home loads is what the flow holds.
        val flow = TaxiFlowController(navigator, runner, taxi, object : BadgeProvider {}, locations, search, NetworkClient(api), object : CurrencyProvider {})
        val home = TaxiHomeViewModel(NetworkClient(api), LocationRepository(api), locations, navigator, taxi, runner,
            TaxiNavigationController(navigator, runner, taxi, locations, flow), flow, search, UserSessionStore(SettingsRepository(api), rider.tokens))
        // logEvent with SEARCH on the model's own scope starts the load; the wait ends once places
        // are set and loading has stopped.
        home.logEvent("SEARCH", home.viewModelScope)
        awaitMain { home.placesState.value != null && !home.isLoading.value }
        val offered = home.placesState.value!!

        // The where-to route carries its argument as JSON, and the model is built from that
        // entry's saved state.
        navigator.controller!!.navigate(routeWith(where, """{"favoriteTaxiPlacesToShow":3}"""))
        val model = TaxiWhereToGoViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), navigator, taxi, runner, locations)
        // Each suggestion is fed with the selection index set to its position. After the first,
        // the next empty field is 1; after the second it is -1.
        offered.forEachIndexed { i, it ->
            model.selection.index.value = i
            ScreenActionFunction(22, model, home).invoke(PlaceSuggestion(it.place.title, it.place.latitude, it.place.longitude, it.place.address!!))
            assertEquals(if (i == 0) 1 else -1, model.emptyPlaceIndex.value)
        }
        assertEquals(listOf("Old Town", "Airport"), model.fields.map { it.value.text })

        // Once the fields are filled, the flow loads the classes. Its places equal those home
        // offered, the last server request is the classes fetch and the where-to entry is popped,
        // leaving only home.
        awaitMain { flow.classes.value != null }
        assertEquals(offered, flow.places.value)
        assertEquals("GET /taxi/classes", rider.server.log.last())
        assertEquals(listOf("homeRoute"), navigator.routes)
    }

    @Test
    fun aChosenCountryGoesToTheRegistrationAndClosesThePicker() {
        val api = rider.api<RiderApi>()
        // A separate navigator puts the picker above registration, so closing the picker leaves
        // registration alone.
        val nav = navigatorWith("registrationRoute", "chooseCountryRoute")
        nav.controller!!.navigate("chooseCountryRoute")
        val settings = SettingsRepository(api)
        val registration = RegistrationViewModel(SavedStateHandle(), NetworkClient(api), LocationRepository(api), AppStateStore(nav),
            RideStateRepository(StateCollector(rider.tokens, nav)), settings, UserSessionStore(settings, rider.tokens))
        // The action gets the code EE, which sets it on the registration model and pops the
        // picker.
        ScreenActionFunction(10, registration, ChooseCountryViewModel(NetworkClient(api), nav, LocationRepository(api))).invoke("EE")
        assertEquals("EE", registration.countryIsoCode)
        assertEquals(listOf("registrationRoute"), nav.routes)
    }
}
