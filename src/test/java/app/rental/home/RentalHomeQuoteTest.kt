/*
 * Drives RentalHomeViewModel against the in-memory rider server, built fresh for each test with
 * its repositories sharing one API. The tests feed it the way the screen would, through the
 * collector and coroutine classes: model details and addon toggles that reprice the quote, results
 * left on the home route's saved state, zone loading that moves the map camera, and continue-ride
 * responses that route the rider or unpause the vehicle. Each step waits on the main looper with
 * awaitMain because the view model updates its flows asynchronously.
 */
package app.rental.home

import Ie.AddonCheckChange
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import config.RemoteConfig
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import pricing.VehiclePricingResult
import rental.RentalRepository
import rentalhome.RentalPeriod
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.rider.data.rent.ModelDetailsResponseSuccess
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.vehicle.Addon
import tormevan.rider.data.vehicle.Area
import tormevan.rider.data.vehicle.ContinueRideResponseError
import tormevan.rider.data.vehicle.ContinueRideResponseSuccess
import tormevan.rider.data.vehicle.Vehicle
import tormevan.core.data.map.Coordinates
import tormevan.rider.database.RiderDatabase
import vehicles.VehicleRepository
import zone.ZoneDao

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RentalHomeQuoteTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    /**
     * Only these routes exist, and the continue-ride test expects the funds and error screens
     * among them.
     */
    private val navigator = navigatorWith("homeRoute", "insufficientFundsRoute/{argumentPlaceholder}", "apiErrorRoute/{argumentPlaceholder}")

    /**
     * One SettingsRepository is passed both to the view model and to the session store, so both
     * see the same settings.
     */
    private fun model(): RentalHomeViewModel {
        val settings = SettingsRepository(rider.api())
        return RentalHomeViewModel(
            RentalRepository(rider.api()), LocationRepository(rider.api()), LocationManagerImpl(RuntimeEnvironment.getApplication()), VehicleRepository(rider.api()),
            UserSessionStore(settings, rider.tokens), navigator, object : BadgeProvider {}, RideStateRepository(StateCollector(rider.tokens, navigator)),
            NetworkClient(rider.api()), settings, object : PriceFormatter {}, RemoteConfig(), ZoneDao(RiderDatabase(RuntimeEnvironment.getApplication(), null)),
            SavedStateHandle(), object : CurrencyProvider {},
        )
    }

    @Test
    fun thePickedModelAndEachAddonCheckChangeRepriceTheRental() {
        val model = model()
        // The view model fills in a default period on its own; waiting for it keeps that default
        // from replacing the period set next.
        awaitMain { model.rentalPeriod.value.start.isNotEmpty() }
        // This span is 47 hours, so the rental covers two started days.
        model.rentalPeriod.value = RentalPeriod("2030-05-01T10:00", "2030-05-03T09:00")
        val seat = Addon(1, "Child seat", "5.00 €", "")
        // The details reply lists the seat as the only addon for model 1.
        ModelDetailsCollector(model, null).invoke(ModelDetailsResponseSuccess(RentVehicleModel(1, "Skoda"), listOf(seat), null), null)
        assertEquals(listOf(seat), model.addons.value)

        // Ticking addon 1 adds it to the selected ids and asks for a new quote.
        AddonCheckChangeCollector(model, Od.E_2.of(model.viewModelScope), null).invoke(AddonCheckChange(1, true), null)
        awaitMain { model.quote.value != null }
        // Two started days of model 1 (40 € a day) with the seat (5 € a day).
        assertEquals("90.00 €", model.quote.value!!.totalText)
        assertEquals(setOf(1), model.selectedAddonIds.value)

        AddonCheckChangeCollector(model, Od.E_2.of(model.viewModelScope), null).invoke(AddonCheckChange(1, false), null)
        // Unticking drops the seat: two days at 40 € make 80 €, and total counts hundredths, so
        // 8000.
        awaitMain { model.quote.value?.total == 8000 }
    }

    @Test
    fun resultsLeftOnTheHomeRouteReachTheRentalHomeOnce() {
        val model = model()
        // Collecting the sheet's state starts the result observer (RentalHomeInitializer).
        model.viewModelScope.launch { model.rentalState.collect {} }
        awaitMain { model.rentalPeriod.value.start.isNotEmpty() }
        // Eight hours within one day, so a single day is priced.
        model.rentVehicleModel.value = RentVehicleModel(2, "Van")
        model.rentalPeriod.value = RentalPeriod("2030-05-01T10:00", "2030-05-01T18:00")
        // Both results are left under their keys on the home route's saved state, where the
        // observer picks them up.
        navigator.sendResult(AddonCheckChange(2, true), "AddonInfoNavigationCheckChangeResult", "homeRoute")
        navigator.sendResult(VehiclePricingResult(5), "VehiclePricingResult", "homeRoute")
        // One day of model 2 (65 €, its day package) with insurance (12 €).
        awaitMain { model.selectedPackageId == 5 && model.quote.value?.total == 7700 }
        // The observer clears the consumed key, which keeps the same result from being applied
        // twice.
        assertEquals(null, navigator.resultsFor("homeRoute").get<Any?>("VehiclePricingResult"))
    }

    @Test
    fun theRentalMapFollowsTheViewModelsCameraCommands() {
        // Two park zones at latitude 59.4 and 59.6, both at longitude 24.7.
        rider.server.rental.zones += listOf(59.4, 59.6).mapIndexed { i, lat ->
            mapOf("id" to i + 1, "type" to "ParkZone", "controlFlow" to "RENTAL", "badge" to mapOf("label" to "P", "coordinates" to mapOf("latitude" to lat, "longitude" to 24.7)))
        }
        val model = model()
        // Collecting keeps the zones flow active so the two zones arrive.
        model.viewModelScope.launch { model.zones.collect {} }
        runBlocking { model.loadWorkingHours() }
        awaitMain { model.zones.value.size == 2 }
        val map = S6.g_2()
        // The context coroutine runs in the view model's scope, so it ends when the model is
        // cleared, and it applies the model's camera commands to this map.
        model.viewModelScope.launch { RentalHomeContextCoroutine(model, map, RuntimeEnvironment.getApplication())(this) }
        // Focusing the park zones centres the camera between them: (59.4 + 59.6) / 2 = 59.5 at
        // longitude 24.7. The tolerance absorbs floating-point rounding.
        model.focusParkZones()
        awaitMain { Math.abs(map.cameraPosition.target.latitude - 59.5) < 1e-9 }
        assertEquals(24.7, map.cameraPosition.target.longitude, 1e-9)
    }

    @Test
    fun aPausedRentalVehicleGoesOnOrTheRiderIsToldWhyNot() {
        val model = model()
        // Vehicle 7 becomes the selection that the update and the continue results below act on.
        model.selectedVehicle.value = Vehicle(7, "car", Area("a"), Coordinates(59.4, 24.7))
        VehicleUpdateCollector(model, null).invoke(qd.x_2.a, null)
        assertEquals(true, model.selectedVehicle.value!!.isPaused)
        // An error with only a message sends the rider to the API error screen.
        ContinueRideResultCoroutine(model, null).invoke(ContinueRideResponseError("Vehicle offline"), null)
        assertEquals("apiErrorRoute/{argumentPlaceholder}", navigator.routes.last())
        // An insufficient-funds error carries an amount and a currency. After it the back stack
        // holds only home and the funds screen, and the vehicle stays paused.
        ContinueRideResultCoroutine(model, null).invoke(ContinueRideResponseError(null, true, 1250, "EUR"), null)
        assertEquals(listOf("homeRoute", "insufficientFundsRoute/{argumentPlaceholder}"), navigator.routes)
        assertEquals(true, model.selectedVehicle.value!!.isPaused)
        // Only the success response unpauses the vehicle; both errors left it paused.
        ContinueRideResultCoroutine(model, null).invoke(ContinueRideResponseSuccess, null)
        assertEquals(false, model.selectedVehicle.value!!.isPaused)
    }
}
