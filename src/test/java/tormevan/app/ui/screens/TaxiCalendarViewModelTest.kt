package tormevan.app.ui.screens

import network.NetworkClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.taxicalendar.TaxiCalendarViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxiCalendarViewModelTest {
    private val pattern = "taxiCalendarRoute/{argumentPlaceholder}"
    private val navigator = navigatorWith("homeRoute", pattern)

    private fun open(selectedDate: String, selectedTime: String): TaxiCalendarViewModel {
        // The selected date and time are spliced into the JSON as plain strings.
        val json = """{"dates":[{"date":"2025-05-01","label":"Today"},{"date":"2025-05-02","label":"Tomorrow"}],
            "times":[{"time":"09:00","label":"9 am"},{"time":"09:30","label":"9:30 am"}],
            "selectedDate":"$selectedDate","selectedTime":"$selectedTime"}"""
        navigator.controller!!.navigate(routeWith(pattern, json))
        val client = NetworkClient(network.Api.retrofit("http://127.0.0.1/").create(network.RiderApi::class.java))
        return TaxiCalendarViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, navigator, client)
    }

    @Test
    fun theGivenDateAndTimeArePreselected() {
        val model = open("2025-05-02", "09:30")
        assertEquals(2, model.selectedDateIndexFlow.value) // dates count from 1; 0 is none
        // Unlike dates, times are counted from 0, so the second time, 09:30, gives 1.
        assertEquals(1, model.selectedTimeIndexFlow.value)
    }

    @Test
    fun anUnknownDateSelectsNone() {
        // A date not among the two listed gives 0, meaning no selection.
        assertEquals(0, open("2025-06-01", "09:00").selectedDateIndexFlow.value)
    }
}
