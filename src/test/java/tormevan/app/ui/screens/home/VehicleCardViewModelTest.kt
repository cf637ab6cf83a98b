/*
 * Checks, under Robolectric, that the vehicle card view model loads a vehicle seeded on the fake
 * rider server through a real repository stack. It also checks that asking for more actions pushes
 * the actions route with the vehicle id stored as a JSON argument. The Rider instance supplies the
 * server, the api and the tokens, and it is stopped after each test.
 */
package tormevan.app.ui.screens.home

import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import location.LocationManagerImpl
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import store.PaymentStore
import store.ProfileStore
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.home.sharing.VehicleCardViewModel
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.rider.data.vehicle.Vehicle
import vehicles.VehicleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleCardViewModelTest {
    private val rider = Rider()
    /**
     * The navigator registers only these two routes, and the actions pattern is where
     * openMoreActions has to land.
     */
    private val navigator: Navigator = navigatorWith("homeRoute", "moreVehicleActionsRoute/{argumentPlaceholder}")

    @After
    fun stop() = rider.stop()

    @Test
    fun cardShowsTheServersVehicleAndOpensItsActions() {
        // Vehicle 7 is seeded so that loadVehicleCard with id 7 has something to fetch.
        rider.server.sharing.addVehicle(7, "scooter", "tallinn", 59.43, 24.75)
        val model = VehicleCardViewModel(
            navigator, RideStateRepository(StateCollector(rider.tokens, navigator)),
            LocationManagerImpl(RuntimeEnvironment.getApplication()), VehicleRepository(rider.api()),
            object : ProfileStore {}, object : PaymentStore {}, UserSessionStore(SettingsRepository(rider.api()), rider.tokens),
        )
        model.loadVehicleCard(model.viewModelScope, 7, refresh = false)
        // Loading is asynchronous, so the test waits for a result and for the starting flag to
        // clear before the cast below reads it.
        awaitMain { model.result.value != null && !model.isStarting.value }
        assertEquals("scooter", (model.result.value as Vehicle).category)

        model.openMoreActions(MoreVehicleActionsArgs(7))
        val entry = navigator.controller!!.currentBackStackEntry!!
        assertEquals("moreVehicleActionsRoute/{argumentPlaceholder}", entry.destination.route)
        // The argument is kept URL-encoded in the saved state under the placeholder key, and
        // decoding it as utf-8 gives JSON holding only the vehicle id.
        assertEquals("{\"vehicleId\":7}", URLDecoder.decode(entry.savedStateHandle["argumentPlaceholder"]!!, "utf-8"))
    }
}
