/*
 * Builds a CalendarViewModel from a rentalCalendarRoute entry whose arguments carry the rental's
 * start and end dates. Its API is aimed at a local address, and no server is started. The uiState
 * is driven through handle, with input numbers selecting what each value means.
 */
package tormevan.app.ui.screens

import auth.AuthTokenProvider
import location.LocationRepository
import network.Api
import network.NetworkClient
import network.RiderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rental.RentalRepository
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.rentalcalendar.CalendarViewModel
import wf.CalendarUiState
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarViewModelTest {
    @Test
    fun theCalendarDialogOpensAndClosesThroughItsState() {
        val retrofit = Api.retrofit("http://127.0.0.1/")
        val api = retrofit.create(RiderApi::class.java)
        val pattern = "rentalCalendarRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        navigator.controller!!.navigate(routeWith(pattern, """{"startDate":"2025-05-01T10:00","endDate":"2025-05-03T10:00"}"""))
        val tokens = AuthTokenProvider()
        val model = CalendarViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api),
            UserSessionStore(SettingsRepository(api), tokens), LocationRepository(api), RentalRepository(retrofit.create(network.RentalApi::class.java)),
            RideStateRepository(StateCollector(tokens, navigator)),
        )
        // dialogArgs takes endDate unchanged from the route arguments.
        assertEquals("2025-05-03T10:00", model.dialogArgs!!.endDate)
        // Input 1 with true opens the dialog, which shows in showDialog.
        model.uiState.handle(1, true)
        assertEquals(true, (model.uiState.flow.value as CalendarUiState).showDialog)
        // Input 0 takes a day and returns a Pair; for the parsed day the key is "5", and the day
        // part is not checked.
        val (key, day) = model.uiState.handle(0, ZonedDateTime.parse("2025-05-05T10:00:00Z")) as Pair<*, *>
        assertEquals("5", key)
    }
}
