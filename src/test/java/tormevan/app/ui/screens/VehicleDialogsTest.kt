/*
 * Drives the reservation, start-ride and rental zone dialogs against a test rider server and a
 * real navigator. Each test seeds the server, then opens the dialog's route over home through
 * open, which also replaces the navigator that runner and dates read. It then acts on the view
 * model and checks the back stack, the result left in the home entry's saved state, and the
 * server's records.
 */
package tormevan.app.ui.screens

import android.os.SystemClock
import app.selection.ZoneSelection
import domain.CurrencyFormatter
import domain.DateFormatter
import location.LocationManagerImpl
import navigation.Navigator
import navigation.screenArgs
import network.NetworkClient
import network.RiderApi
import network.VehicleApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ridestart.StartRideResult
import rides.RideRepository
import server.reservations
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationViewModel
import tormevan.app.ui.screens.reservation.ReservationViewModel
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs
import tormevan.app.ui.screens.startride.StartRideViewModel
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleDialogsTest {
    private val rider = Rider()
    private val client = NetworkClient(rider.api<RiderApi>())
    private val vehicles = VehicleRepository(rider.api<VehicleApi>())
    private val locations = LocationManagerImpl(RuntimeEnvironment.getApplication())
    /**
     * Set only inside open; runner and dates are getters, so each use sees the navigator of the
     * current test rather than one captured when the field was built.
     */
    private lateinit var navigator: Navigator
    private val runner get() = RideStateRepository(StateCollector(rider.tokens, navigator))
    private val dates get() = DateFormatter(navigator, CurrencyFormatter(navigator))

    @After
    fun stop() = rider.stop()

    /** The navigator on home with [pattern] opened over it with [json]; answers the new entry's saved state. */
    private fun open(pattern: String, json: String, vararg more: String) =
        navigatorWith("homeRoute", pattern, *more).also { navigator = it }.controller!!.run {
            navigate(routeWith(pattern, json))
            // This is the entry just navigated to, so the view model receives this route's JSON
            // arguments.
            currentBackStackEntry!!.savedStateHandle
        }

    private fun reservation(vehicleId: Int): ReservationViewModel {
        // The cancel-reservation route is registered as well because a successful reservation
        // navigates there.
        val handle = open("reservationRoute/{argumentPlaceholder}", """{"vehicleId":$vehicleId,"name":"Scooter","number":"A-21"}""", "cancelReservationRoute/{argumentPlaceholder}")
        return ReservationViewModel(handle, client, navigator, locations, runner, vehicles, dates)
    }

    @Test
    fun reservingAVehicleHoldsItAndShowsTheCountdown() {
        rider.server.sharing.addVehicle(21, "scooter", "A", 59.43, 24.75)
        val model = reservation(21)
        model.reserve()
        // Waiting for both the route change and the cleared loading flag makes the assertions run
        // after the request has finished.
        awaitMain { navigator.routes.size == 2 && !model.isLoading.value }
        assertEquals(listOf("homeRoute", "cancelReservationRoute/{argumentPlaceholder}"), navigator.routes)
        val expiry = navigator.controller!!.currentBackStackEntry!!.savedStateHandle.screenArgs<CancelReservationArgs>()
        // The deadline is an elapsed-realtime timestamp; the window of 899 000 to 900 000 ms is a
        // 15-minute hold, with up to one second allowed between the model setting it and this
        // check.
        assertTrue(expiry.reservationExpirationRealtime - SystemClock.elapsedRealtime() in 899_000..900_000)
        assertEquals(1, rider.server.reservations.getValue(21).first)
    }

    @Test
    fun aTakenVehicleCannotBeReserved() {
        rider.server.sharing.addVehicle(21, "scooter", "A", 59.43, 24.75)
        // The only seeded vehicle is marked locked; no navigation happens here, so the wait uses
        // the server log as its sign that the request was answered.
        rider.server.sharing.vehicles[0]["isLocked"] = true
        val model = reservation(21)
        model.reserve()
        awaitMain { rider.server.log.isNotEmpty() && !model.isLoading.value }
        assertEquals(listOf("homeRoute", "reservationRoute/{argumentPlaceholder}"), navigator.routes)
        assertTrue(rider.server.reservations.isEmpty())
    }

    @Test
    fun startingARideHandsTheRideToHome() {
        rider.server.sharing.addVehicle(7, "scooter", "A", 59.43, 24.75)
        val handle = open("startRideRoute/{argumentPlaceholder}", """{"vehicleId":7}""")
        val model = StartRideViewModel(handle, RideRepository(rider.api()), locations, vehicles, navigator, client, runner, dates)
        model.startRide()
        // Starting a ride pops the dialog and leaves home alone; the result is then read from the
        // home entry's saved state under the key the view model writes.
        awaitMain { navigator.routes.size == 1 }
        val result = navigator.controller!!.currentBackStackEntry!!.savedStateHandle.get<StartRideResult>("StartRideNavigationResultSuccess")!!
        // Checks that the result carries the vehicle seeded above and ride id 1.
        assertEquals(7 to 1, result.vehicle.id to result.rideId)
    }

    @Test
    fun aPickedZoneGoesBackAsTheReturnZone() {
        // No vehicle is seeded because picking needs only the locations in the arguments; isPickup
        // false marks the choice as a return zone.
        val handle = open("rentSelectLocationRoute/{argumentPlaceholder}", """{"isPickup":false,"locations":[{"id":4,"title":"Harbour"}]}""")
        RentSelectLocationViewModel(handle, navigator, client).selectLocation(4)
        assertEquals(listOf("homeRoute"), navigator.routes)
        // ZoneSelection carries the pickup flag and the chosen id back to the home entry.
        assertEquals(ZoneSelection(false, 4), navigator.controller!!.currentBackStackEntry!!.savedStateHandle["RentSelectLocationNavigationResult"])
    }
}
