/*
 * Tests SharingHomeViewModel directly under Robolectric with a plain Application, wiring it to a
 * Rider test server, a zone database and a simulated GPS fix. model builds the view model from
 * real repositories over rider.api(), plus empty store objects. Each test then launches a
 * collector in viewModelScope, so the flows under test stay active, and waits with awaitMain
 * before asserting on vehicle selection, zones by opening hours, or a scanned code.
 */
package tormevan.app.ui.screens.home

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import actions.ScannedCode
import app.vehicles.map.ScanCodeResultLambda
import catalog.CatalogRepository
import config.RemoteConfig
import home.SharingMapZones
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch
import location.LocationManagerImpl
import location.LocationRepository
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import store.PaymentStore
import store.RideStore
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.rider.database.RiderDatabase
import tormevan.rider.database.zone.ZoneEntity
import vehicles.VehicleRepository
import zone.ZoneDao

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharingHomeViewModelTest {
    private val rider = Rider()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One dao serves both the test and the view model, so zones written through it before model()
     * is called are the ones the model reads.
     */
    private val dao = ZoneDao(RiderDatabase(context, null))

    @After
    fun stop() = rider.stop()

    /**
     * The GPS fix must have arrived before the view model is built. awaitMain blocks until
     * locations reports it.
     */
    private fun model(): SharingHomeViewModel {
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locations = LocationManagerImpl(context)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.75 })
        awaitMain { locations.location.value != null }
        val navigator = navigatorWith("homeRoute")
        // The same collector goes to RideStateRepository and to the view model, so both see one
        // ride state.
        val collector = StateCollector(rider.tokens, navigator)
        val settings = SettingsRepository(rider.api())
        return SharingHomeViewModel(
            LocationRepository(rider.api()), locations, VehicleRepository(rider.api()), UserSessionStore(settings, rider.tokens),
            navigator, RideStateRepository(collector), NetworkClient(rider.api()), settings, object : RideStore {}, dao, collector,
            RemoteConfig(), CatalogRepository(), object : PaymentStore {},
        )
    }

    @Test
    fun aLockedOrRiddenVehicleStaysSelected() {
        rider.server.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        rider.server.sharing.addVehicle(2, "bike", "tallinn", 59.44, 24.76)
        rider.server.sharing.vehicles[1]["isLocked"] = true
        val model = model()
        // selectedVehicle only updates while something collects it.
        model.viewModelScope.launch { model.selectedVehicle.collect {} }
        awaitMain { model.vehicles.value?.size == 2 }

        model.selectedVehicleId.value = 2
        awaitMain { model.selectedVehicle.value?.id == 2 }
        // Vehicle 2 is locked (index 1), so clearing the selection fails and returns false. Free
        // vehicle 1 can be cleared.
        assertFalse(model.clearSelectedVehicle())
        model.selectedVehicleId.value = 1
        awaitMain { model.selectedVehicle.value?.id == 1 }
        assertTrue(model.clearSelectedVehicle())

        model.startRide(listOf(1), null)
        // After a ride starts on vehicle 1, it is the only selected id and the only listed
        // vehicle.
        awaitMain { model.selectedVehicleIds.value == listOf(1) && model.vehicles.value?.map { it.id } == listOf(1) }
        model.selectedVehicleId.value = 1
        awaitMain { model.selectedVehicle.value?.id == 1 }
        // A vehicle under way stays selected, like a locked one.
        assertFalse(model.clearSelectedVehicle())
    }

    @Test
    fun onlySharingZonesOpenNowAreShownAndOneThatClosesDropsOut() {
        val start = Instant.now()
        // Opening hours are compared as seconds from the start of the week in the zone's timezone.
        val now = ZoneEntity.secondOfWeek("Europe/Tallinn", start)
        val closes = start.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).plusSeconds(4)
        // The window is two to three hours ahead, or behind when ahead would pass 604800 (the
        // seconds in a week), so zone 2 is closed now either way.
        val later = if (now + 10800 < 604800) listOf(now + 7200, now + 10800) else listOf(now - 10800, now - 7200)
        // Zone 1 opened an hour ago (clamped at 0) and closes four seconds from now. Zone 3 has no
        // hours, and the test expects it to be shown throughout. Zone 4 is RENTAL, and the test
        // expects it not to be shown.
        dao.replaceAll(
            listOf(
                ZoneEntity(1, "Zone", "SHARING", workHours = listOf(listOf(maxOf(0, now - 3600), now + 4)), timezone = "Europe/Tallinn"),
                ZoneEntity(2, "Zone", "SHARING", workHours = listOf(later), timezone = "Europe/Tallinn"),
                ZoneEntity(3, "Zone", "SHARING"),
                ZoneEntity(4, "ParkZone", "RENTAL"),
            ),
        )
        val model = model()
        model.viewModelScope.launch { model.sharingZones.collect {} }
        awaitMain { model.sharingZones.value != null }
        assertEquals(listOf(1, 3), (model.sharingZones.value as SharingMapZones).zones.map { it.id })

        // Sleeps until zone 1's closing second, then idles the looper for a second so the model's
        // recheck runs.
        Thread.sleep(maxOf(0, Duration.between(Instant.now(), closes).toMillis()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain { (model.sharingZones.value as SharingMapZones).zones.map { it.id } == listOf(3) }
    }

    @Test
    fun scanningAVehiclesCodeStartsARideOnIt() {
        rider.server.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        rider.server.sharing.addVehicle(2, "bike", "tallinn", 59.44, 24.76)
        rider.server.sharing.vehicles[1]["code"] = "B-2"
        val model = model()
        model.viewModelScope.launch { model.vehicles.collect {} }
        awaitMain { model.vehicles.value?.size == 2 }

        // Calls the scan result handler directly. scanInProgress is set before any server reply.
        ScanCodeResultLambda(model, Od.E_2.of(model.viewModelScope), null).invoke(ScannedCode("B-2"), null)
        assertTrue(model.scanInProgress.value)
        // When the scan finishes, only vehicle 2 is listed, and the server has locked it.
        awaitMain { !model.scanInProgress.value && model.vehicles.value?.map { it.id } == listOf(2) }
        assertEquals(listOf(2), model.selectedVehicleIds.value)
        assertEquals(true, rider.server.sharing.vehicles[1]["isLocked"])
    }
}
