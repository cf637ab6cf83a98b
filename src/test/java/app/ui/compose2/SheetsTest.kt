/*
 * Calls two sheets as bare composables, passing plain lambdas and values. The balance test keeps
 * the selection in a mutable int state that the selection callback writes and the sheet reads, so
 * a click recomposes with the new index. The events list records which of submit and back ran. The
 * driver-sheet test checks the joined route text and that cancelling navigates from home onto the
 * taxi route pattern.
 */
package app.ui.compose2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import localization.Translations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.navigatorWith
import testing.routes
import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel
import tormevan.rider.data.payment.TopUpOption
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.RidePlace

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SheetsTest {
    private fun view() = ComposeView(RuntimeEnvironment.getApplication())

    @Test
    fun addBalanceSelectsAnOptionThenSubmits() {
        val events = mutableListOf<Any?>()
        // Two options are given as amount and label; the labels are what the test clicks by.
        val options = listOf(TopUpOption(1000, "10 \u20ac"), TopUpOption(2000, "20 \u20ac"))
        // -1 starts with nothing selected; clicking the second label should store index 1.
        val selected = mutableIntStateOf(-1)
        val view = view().apply {
            setContent { c, _ ->
                AddBalanceScreen(Translations(), false, { events.add("submit") }, options, selected.intValue,
                    { i: Any? -> selected.intValue = i as Int }, { events.add("back") }, c as H0.m_2, 0)
            }
        }
        view.click("20 \u20ac")
        view.click("wallet.add.balance.submit")
        // Only submit is recorded, so the back callback never ran.
        assertEquals(1, selected.intValue)
        assertEquals(listOf<Any?>("submit"), events)
    }

    @Test
    fun theDriverSheetShowsTheRouteAndCancelsTheRide() {
        val pattern = "quavoRoRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // The two places give the addresses Main St 1 and Harbour 2, which the sheet joins with an
        // arrow in list order.
        val places = listOf(RidePlace(1, Place("A", 0.0, 0.0, "Main St 1")), RidePlace(2, Place("B", 0.0, 0.0, "Harbour 2")))
        val view = view().apply {
            setContent { c, _ ->
                TaxiDriverSheet(Translations(), null, 42, null, "On the way", Driver("Mart", 0.0, 0.0), places, TaxiRideViewModel(navigator),
                    c as H0.m_2, 0, 0)
            }
        }
        view.findByText("Main St 1 \u2192 Harbour 2")!!
        view.click("taxi.cancel.ride")
        // Cancelling pushes the quavoRo route pattern above home rather than popping back.
        assertEquals(listOf("homeRoute", pattern), navigator.routes)
    }
}
