/*
 * Exercises DispatchAction, which picks its behaviour from the integer passed first and acts on
 * the receivers after it. Here 20 books a rental, 12 picks a language, 22 handles an end-ride
 * result, and 11 maps serial names through a naming strategy. Every view model runs against the
 * in-memory rider server and shares one navigator and one ride-state repository. Each test waits
 * on the main looper until the asynchronous effects show.
 */
package app.ui.bindings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import config.RemoteConfig
import data.AppConfigStore
import kotlinx.coroutines.launch
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pricing.BadgeProvider
import pricing.CurrencyProvider
import pricing.PriceFormatter
import rental.RentalRepository
import rentalhome.StationSelection
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.rider.data.app.Language
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.database.RiderDatabase
import vehicles.VehicleRepository
import zone.ZoneDao
import android.location.Location
import android.location.LocationManager
import catalog.CatalogRepository
import org.robolectric.Shadows.shadowOf
import store.PaymentStore
import store.RideStore
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchActionTest {
    private val rider = Rider()
    private val navigator = navigatorWith("homeRoute")
    /**
     * This one ride-state repository, built on the same navigator, is passed to every view model
     * here.
     */
    private val runner = RideStateRepository(StateCollector(rider.tokens, navigator))

    @After
    fun stop() = rider.stop()

    @Test
    fun startRentalBooksTheModelAtThePickedStationAndResetsTheSheet() {
        // Zone 1 is a rental park zone with its own time zone, and model 7 exists on the server so
        // that it can be booked.
        rider.server.rental.zones += mapOf("id" to 1, "type" to "ParkZone", "controlFlow" to "RENTAL", "timezone" to "Europe/Tallinn")
        rider.server.rental.models[7] = "Skoda Enyaq"
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsRepository(rider.api())
        val model = RentalHomeViewModel(
            RentalRepository(rider.api()), LocationRepository(rider.api()), LocationManagerImpl(context), VehicleRepository(rider.api()),
            UserSessionStore(settings, rider.tokens), navigator, object : BadgeProvider {}, runner, NetworkClient(rider.api()), settings,
            object : PriceFormatter {}, RemoteConfig(), ZoneDao(RiderDatabase(context, null)), SavedStateHandle(), object : CurrencyProvider {},
        )
        // Waits for the default rental period before the model and station are picked.
        awaitMain { model.rentalPeriod.value.start.isNotEmpty() }
        model.rentVehicleModel.value = RentVehicleModel(7, "Skoda Enyaq")
        // The selection is zone 1 and station 11, and the booking must carry station 11.
        model.zoneState.value = StationSelection(1, 11)

        DispatchAction(20, model, model.viewModelScope).invoke()
        // Waiting for both the BOOKED status and zero active requests means the booking call has
        // finished before the reset is checked.
        awaitMain { model.currentRental.value?.status == "BOOKED" && model.activeRequests.value == 0 }
        assertEquals(11, (rider.server.rental.bookings.values.single()["stationId"] as Number).toInt())
        // After booking, the model and the station are cleared, so the sheet starts empty.
        assertEquals(null to null, model.rentVehicleModel.value to model.zoneState.value)
    }

    @Test
    fun pickingALanguageEnablesApproval() {
        val api = rider.api<network.RiderApi>()
        val model = ChangeLanguageViewModel(LocationRepository(api), NetworkClient(api), navigator, AppConfigStore(api), SettingsRepository(api), runner)
        // The state is collected so that it keeps updating while the test waits on isLoading.
        model.viewModelScope.launch { model.uiState.collect {} }
        awaitMain { !model.uiState.value.isLoading }

        // The last listed language is dispatched as the pick.
        DispatchAction(12, model, model.uiState.value.items.last()).invoke()
        awaitMain { model.uiState.value.approveButtonIsEnabled }
        // The selected id is that language's code.
        assertEquals((model.uiState.value.items.last() as Language).code, model.uiState.value.selectedLanguageId)
    }

    @Test
    fun anEndedSharingRideClearsTheSelectionWhileAnEndedRentalIsLeftForTheRentalHome() {
        // One scooter next to the simulated position, so the vehicle list holds exactly one entry.
        rider.server.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(LocationManager::class.java)
        // GPS is enabled before the location wrapper is built, and a position beside the scooter
        // is then simulated.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locations = LocationManagerImpl(context)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.75 })
        val settings = SettingsRepository(rider.api())
        val model = SharingHomeViewModel(
            LocationRepository(rider.api()), locations, VehicleRepository(rider.api()), UserSessionStore(settings, rider.tokens), navigator, runner,
            NetworkClient(rider.api()), settings, object : RideStore {}, ZoneDao(RiderDatabase(context, null)), runner.collector, RemoteConfig(),
            CatalogRepository(), object : PaymentStore {},
        )
        // Collecting the selection keeps it resolved from selectedVehicleId.
        model.viewModelScope.launch { model.selectedVehicle.collect {} }
        awaitMain { model.vehicles.value?.size == 1 }
        model.selectedVehicleId.value = 1
        // Waits until the id resolves to the loaded vehicle.
        awaitMain { model.selectedVehicle.value?.id == 1 }

        val entry = navigator.controller!!.currentBackStackEntry!!
        // An end-ride result for vehicle 1 from the rental flow, under the key that action 22
        // reads.
        entry.savedState().d(Ve.EndRideResult(1, "RENTAL"), "EndRideNavigationResult")
        DispatchAction(22, model, entry).invoke()
        // A rental result is left for the rental home, so the sharing selection stays.
        assertEquals(1, model.selectedVehicleId.value)
        // The same vehicle, now ended in the sharing flow.
        entry.savedState().d(Ve.EndRideResult(1, "SHARING"), "EndRideNavigationResult")
        DispatchAction(22, model, entry).invoke()
        // This time the selection is cleared and the key reads null afterwards.
        assertEquals(null to null, model.selectedVehicleId.value to entry.savedState().b<Any?>("EndRideNavigationResult"))
    }

    @Test
    fun jsonNamesFollowTheNamingStrategy() {
        // A two-element descriptor whose element names are rideType and id.
        val names = serialization.EnumValuesDescriptor("Mode", 2).apply { addElement("rideType", false); addElement("id", false) }
        // SnakeCase turns rideType into ride_type and leaves id unchanged, and the result is an
        // array in element order.
        assertEquals(listOf("ride_type", "id"), (DispatchAction(11, names, kotlinx.serialization.json.JsonNamingStrategy.SnakeCase).invoke() as Array<*>).toList())
    }
}
