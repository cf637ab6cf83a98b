/*
 * Renders the top bar of a customer sheet on the select screen through ComposeLambda(18, state,
 * handler) and records every event the bar sends in events. topBar builds a new state per call
 * from the given saved methods and selection. card builds a card payment method with a set of
 * networks. The tests check when the bar offers Edit: with two methods, and with one saved card
 * only when that card is selected and has more than one network.
 */
package app.ui.compose3

import androidx.compose.ui.platform.ComposeView
import com.stripe.android.model.PaymentMethod
import customersheet.CustomerSheetState
import customersheet.SheetEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sheetscreens.SelectScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerSheetTopBarTest {
    private val events = mutableListOf<Any?>()

    private fun topBar(methods: List<PaymentMethod>, selection: choices.PaymentSelection?): ComposeView {
        // Only the methods list and the selection vary between calls; the screen and the flags
        // stay fixed.
        val state = CustomerSheetState(SelectScreen, true, false, false, false, methods, selection)
        val bar = ComposeLambda(18, state, { event: Any? -> events.add(event) })
        return ComposeView(RuntimeEnvironment.getApplication()).apply { setContent { c, changed -> bar(c, changed) } }
    }

    /**
     * Every card shares the id pm_card, so the Saved("pm_card") selection matches it.
     */
    private fun card(vararg networks: String) = PaymentMethod("pm_card").apply { card = PaymentMethod.Card(PaymentMethod.Networks(setOf(*networks))) }

    @Test
    fun twoMethodsOfferEditAndItsClickSendsTheEditEvent() {
        val view = topBar(listOf(PaymentMethod("pm_1"), PaymentMethod("pm_2")), null)
        view.click("Edit")
        view.click("Close")
        // Pressing Edit and then Close gives the edit and back events in click order.
        assertEquals(listOf(SheetEvent.OnEditPressed, SheetEvent.OnBackPressed), events)
    }

    @Test
    fun aSingleSavedCardOffersEditOnlyWithMoreThanOneNetwork() {
        val saved = choices.Saved("pm_card")
        // One card with a single network: Edit is not offered even though it is selected.
        assertNull(topBar(listOf(card("visa")), saved).findByText("Edit"))
        // The same card with two networks, while selected, brings Edit back.
        assertNotNull(topBar(listOf(card("visa", "cartes_bancaires")), saved).findByText("Edit"))
        // The same two-network card with no selection: Edit is absent again.
        assertNull(topBar(listOf(card("visa", "cartes_bancaires")), null).findByText("Edit"))
    }
}
