/*
 * Builds RentalHomeViewModel over a test rider server, a Room-backed ZoneDao and a navigator. It
 * checks where rental zones come from, the default period and the map fit. It runs a booking
 * through RentalHomeEventHandler and checks pickup and return zone pairing. It also checks how
 * results from other screens are applied. The zone helper and result classes are invoked directly,
 * with null as their last argument, and their effect is checked on the model's state. model takes
 * the dao the test fills, so zones written there reach model.zones.
 */
package tormevan.app.ui.screens.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import camera.FitBounds
import com.google.android.gms.maps.model.LatLng
import config.RemoteConfig
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pricing.BadgeProvider
import pricing.CurrencyProvider
import pricing.PriceFormatter
import rental.RentalRepository
import rentalhome.RentalHomeUiState
import rentalhome.RentalPeriod
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.rider.database.RiderDatabase
import vehicles.VehicleRepository
import zone.ZoneDao
import zone.ZoneRepository
import Ve.EndRideResult
import app.rental.home.ConfirmRideAction
import app.rental.home.LocationSelectionCollector
import app.rental.home.PaymentMethodSelectedCoroutine
import app.rental.home.RentalModeChecker
import tormevan.core.data.map.Coordinates
import tormevan.rider.data.vehicle.Area
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.data.vehicle.Vehicle
import wf.CalendarSelection
import app.rental.home.ParkZoneSelectCoroutine
import app.rental.home.RentalHomeLoadCoroutine
import app.selection.ZoneSelection
import app.rental.home.EndRentalAction
import app.rental.home.LockVehicleAction
import app.rental.home.RentalHomeEventHandler
import app.rental.home.RentalZones
import app.rental.home.StartRentalAction
import app.rental.home.ViewPricingAction
import testing.routes
import tormevan.rider.data.rent.RentVehicleModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RentalHomeViewModelTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    /**
     * The longitude is fixed at 24.7, so fitted bounds differ only by each zone's latitude.
     */
    private fun zone(id: Int, flow: String, lat: Double) = mapOf(
        "id" to id, "type" to "ParkZone", "controlFlow" to flow, "timezone" to "Europe/Tallinn",
        "badge" to mapOf("label" to "P$id", "coordinates" to mapOf("latitude" to lat, "longitude" to 24.7)),
    )

    /**
     * The pricing route is registered so that ViewPricingAction has a destination.
     */
    private val navigator = navigatorWith("homeRoute", "vehiclePricingRoute/{argumentPlaceholder}")

    /**
     * Each call makes fresh repositories over the same rider server and tokens; the three
     * anonymous objects use only the interfaces' default members.
     */
    private fun model(dao: ZoneDao): RentalHomeViewModel {
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsRepository(rider.api())
        return RentalHomeViewModel(
            RentalRepository(rider.api()), LocationRepository(rider.api()), LocationManagerImpl(context), VehicleRepository(rider.api()),
            UserSessionStore(settings, rider.tokens), navigator, object : BadgeProvider {}, RideStateRepository(StateCollector(rider.tokens, navigator)),
            NetworkClient(rider.api()), settings, object : PriceFormatter {}, RemoteConfig(), dao, SavedStateHandle(), object : CurrencyProvider {},
        )
    }

    @Test
    fun rentalZonesComeFromRoomAndThePeriodStartsOnTheNextSlot() {
        // Zone 2 has controlFlow SHARING, so only zones 1 and 3 are expected on the rental home.
        rider.server.rental.zones += listOf(zone(1, "RENTAL", 59.4), zone(2, "SHARING", 59.0), zone(3, "RENTAL", 59.5))
        val dao = ZoneDao(RiderDatabase(RuntimeEnvironment.getApplication(), null))
        // The dao is filled from the server before the model exists; the model reads zones from
        // the dao.
        runBlocking { ZoneRepository(rider.api(), dao).refresh() }
        val model = model(dao)
        model.viewModelScope.launch { model.rentalState.collect {} }
        awaitMain { model.rentalState.value is RentalHomeUiState.Loaded && model.zones.value.size == 2 }
        assertEquals(listOf(1, 3), model.zones.value.map { it.id })

        val period = (model.rentalState.value as RentalHomeUiState.Loaded).booking[2] as RentalPeriod
        val start = LocalDateTime.parse(period.start)
        // The start must be in the future on a quarter-hour boundary, so a clock at 10:07 would
        // give 10:15; the end must be one hour later.
        assertTrue(start.isAfter(LocalDateTime.now()) && start.minute % 15 == 0)
        assertEquals(start.plusMinutes(60), LocalDateTime.parse(period.end))

        model.focusParkZones()
        // The fit spans zone 1 at latitude 59.4 as southwest and zone 3 at 59.5 as northeast, both
        // at the shared longitude.
        val fit = runBlocking { model.mapEventFlow.first() } as FitBounds
        assertEquals(LatLng(59.4, 24.7) to LatLng(59.5, 24.7), fit.bounds.southwest to fit.bounds.northeast)

        // Replacing the dao rows must change model.zones, which shows that the model keeps
        // observing Room.
        dao.replaceAll(listOf(tormevan.rider.database.zone.ZoneEntity(4, "ParkZone", "RENTAL")))
        awaitMain { model.zones.value.map { it.id } == listOf(4) }
    }

    @Test
    fun aRentalIsConfirmedStartedLockedUnlockedAndEndedThroughTheRequestRunner() {
        rider.server.rental.zones += listOf(zone(1, "RENTAL", 59.4), zone(3, "RENTAL", 59.5))
        rider.server.rental.models[7] = "Skoda Enyaq"
        val model = model(ZoneDao(RiderDatabase(RuntimeEnvironment.getApplication(), null)))
        val sheet = RentalHomeEventHandler(0, model)
        // Waits for the default period so that the confirmation has dates to book.
        awaitMain { model.rentalPeriod.value.start.isNotEmpty() }
        model.rentVehicleModel.value = RentVehicleModel(7, "Skoda Enyaq")
        model.selectedZones.value = RentalZones(1, 3)

        // Confirming books model 7 between zones 1 and 3; activeRequests back at 0 means the
        // request runner has gone idle.
        sheet(ConfirmRideAction)
        awaitMain { model.currentRental.value?.status == "BOOKED" && model.activeRequests.value == 0 }
        assertEquals(7, model.currentRental.value!!.vehicleModel!!.id)
        sheet(ViewPricingAction.INSTANCE)
        assertEquals("vehiclePricingRoute/{argumentPlaceholder}", navigator.routes.last())

        // After the start the vehicle reads locked; the lock action then turns it to unlocked.
        sheet(StartRentalAction.INSTANCE)
        awaitMain { model.selectedVehicle.value?.isLocked == true }
        sheet(LockVehicleAction.INSTANCE)
        awaitMain { model.selectedVehicle.value?.isLocked == false }
        // Ending while unlocked leaves the booking at status RIDE on the server.
        sheet(EndRentalAction.INSTANCE)
        awaitMain { model.activeRequests.value == 0 }
        assertEquals("RIDE", rider.server.rental.bookings[1]!!["status"])

        // Once the vehicle is locked again, ending clears the current rental and removes booking 1
        // from the server.
        sheet(LockVehicleAction.INSTANCE)
        awaitMain { model.selectedVehicle.value?.isLocked == true && model.activeRequests.value == 0 }
        sheet(EndRentalAction.INSTANCE)
        awaitMain { model.currentRental.value == null && model.activeRequests.value == 0 }
        assertEquals(null, rider.server.rental.bookings[1])
    }

    @Test
    fun pickupAndReturnParkZonesArePickedFromTheServersZones() {
        // Zone 1 lists only zone 3 as a return zone, while zone 2 lists zones 3 and 1.
        rider.server.rental.zones += listOf(zone(1, "RENTAL", 59.4) + ("returnZoneIds" to listOf(3)), zone(2, "RENTAL", 59.3) + ("returnZoneIds" to listOf(3, 1)), zone(3, "RENTAL", 59.5))
        val model = model(ZoneDao(RiderDatabase(RuntimeEnvironment.getApplication(), null)))
        model.viewModelScope.launch { model.zones.collect {} }
        // Runs the load coroutine directly so that the zones are fetched without any screen.
        runBlocking { RentalHomeLoadCoroutine(model)(this) }
        awaitMain { model.zones.value.size == 3 }

        // Picking zone 1 as pickup fills the return with its listed zone 3.
        ParkZoneSelectCoroutine(model, androidx.lifecycle.x0_2(), null).invoke(ZoneSelection(true, 1), null)
        assertEquals(RentalZones(1, 3), model.selectedZones.value)
        // Picking zone 1 as return switches the pickup to zone 2, whose list includes 1; zone 1
        // lists only 3.
        ParkZoneSelectCoroutine(model, androidx.lifecycle.x0_2(), null).invoke(ZoneSelection(false, 1), null)
        assertEquals(RentalZones(2, 1), model.selectedZones.value)
        ParkZoneSelectCoroutine(model, androidx.lifecycle.x0_2(), null).invoke(ZoneSelection(false, 3), null)
        assertEquals(RentalZones(null, 3), model.selectedZones.value)
    }

    @Test
    fun resultsOfTheCalendarPaymentAndEndedRideScreensReachTheRentalHome() {
        val model = model(ZoneDao(RiderDatabase(RuntimeEnvironment.getApplication(), null)))
        awaitMain { model.rentalPeriod.value.start.isNotEmpty() }
        // The calendar result replaces the rental period with exactly its start and end.
        LocationSelectionCollector(model, null).invoke(CalendarSelection("2030-05-01T10:00", "2030-05-03T18:00"), null)
        assertEquals(RentalPeriod("2030-05-01T10:00", "2030-05-03T18:00"), model.rentalPeriod.value)

        val card = SelectedPaymentMethod("card-1", "OPEN_PAYMENT_METHOD", "Visa 4242")
        PaymentMethodSelectedCoroutine(model, null).invoke(card, null)
        assertEquals(card, model.selectedPaymentMethod.value)

        model.selectedVehicle.value = Vehicle(5, "car", Area("tallinn"), Coordinates(59.4, 24.7))
        // The SHARING result is answered false and the RENTAL result true, and after the RENTAL
        // result the selected vehicle is cleared.
        assertEquals(false, RentalModeChecker(model, null).invoke(EndRideResult(5, "SHARING"), null))
        assertEquals(true, RentalModeChecker(model, null).invoke(EndRideResult(5, "RENTAL"), null))
        assertEquals(null, model.selectedVehicle.value)
    }
}
