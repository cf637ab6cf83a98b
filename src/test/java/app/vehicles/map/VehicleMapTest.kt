/*
 * Drives VehicleMapCollector against a fake sharing server and a GoogleMap, and checks that the
 * markers follow the server's vehicle list across repeated runs. Each show call fetches vehicles
 * through VehicleRepository and runs the collector for one lifecycle period. The map and the
 * markers map are fields, so markers left by one run are what the next run updates or removes. A
 * separate test checks the ride timer's text.
 */
package app.vehicles.map

import android.graphics.Bitmap
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import state.WritableState
import testing.Rider
import testing.awaitMain
import tormevan.rider.data.vehicle.Vehicle
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleMapTest {
    private val rider = Rider()
    private val map = GoogleMap()
    private val markers = mutableMapOf<MapMarker, Vehicle>()
    /**
     * One small bitmap icon is handed to the collector, so a marker's icon can be compared by
     * identity.
     */
    private val shared = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))

    @After
    fun stop() = rider.stop()

    /** Runs the map collector on the server's vehicles for one STARTED period. */
    private fun show(selectedId: Int?) {
        val vehicles = runBlocking { VehicleRepository(rider.api()).vehicles(null) }
        // A bare LifecycleRegistry lets the test fire ON_START and ON_DESTROY itself.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val here = Location("test").apply { latitude = 59.437; longitude = 24.75 }
        val collector = VehicleMapCollector(
            false, shared, true, vehicles, true, "00A86B", owner.lifecycle, { markers.toMap() }, { here },
            { markers.keys.retainAll(it.keys) }, emptyList(), vehicles.firstOrNull { it.id == selectedId },
            RuntimeEnvironment.getApplication(), 12f, 20f, map, { marker, vehicle -> markers[marker] = vehicle },
        )
        CoroutineScope(Dispatchers.Main).launch { collector.collect() }
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Waits until the marker tags name exactly the vehicles with no restriction or an
        // availableCount above 0. For example, a ZONE vehicle with availableCount 0 gets no
        // marker.
        awaitMain { map.markers.map { (it.tag as VehicleMarkerTag).vehicleId }.toSet() == vehicles.filter { it.restriction == null || (it.availableCount ?: 0) > 0 }.map { it.id }.toSet() }
        // Destroying the owner closes this period. The map and markers persist for the next show
        // call.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @Test
    fun vehicleMarkersFollowTheServersVehicles() {
        rider.server.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        rider.server.sharing.addVehicle(2, "bike", "tallinn", 59.44, 24.76)
        // Vehicle 1 is restricted with nothing available, so the first run shows only the bike.
        rider.server.sharing.vehicles[0] += mapOf("restriction" to "ZONE", "availableCount" to 0)
        show(selectedId = null)
        val bike = map.markers.single()
        assertEquals(shared to true, bike.icon to bike.isVisible)

        rider.server.sharing.vehicles[0]["availableCount"] = 2
        rider.server.sharing.vehicles[1]["coordinates"] = mapOf("latitude" to 59.45, "longitude" to 24.77)
        show(selectedId = 1)
        // The bike marker fetched before the move now has the new position, so the marker object
        // was updated in place rather than replaced.
        assertEquals(LatLng(59.45, 24.77), bike.position)
        val scooter = map.markers.single { it != bike }
        // The selected vehicle's marker is raised to zIndex 1.
        assertEquals(1f to true, scooter.zIndex to scooter.isVisible)

        rider.server.sharing.vehicles.removeAt(1)
        show(selectedId = 1)
        // Removing the bike from the server removes its marker and leaves the scooter.
        assertEquals(listOf(scooter), map.markers)
    }

    @Test
    fun theRideTimerShowsTheTimeRiddenSoFar() {
        val display = object : WritableState<String?>, MutableState<String?> by mutableStateOf(null) {}
        RemainingTimeTimer(65_000, display).onTick(Long.MAX_VALUE - 10_000)
        // The expected 01:15 is 75,000 ms: the 65,000 ms given plus the 10,000 ms by which the
        // tick falls short of Long.MAX_VALUE.
        assertEquals("01:15", display.value)
    }
}
