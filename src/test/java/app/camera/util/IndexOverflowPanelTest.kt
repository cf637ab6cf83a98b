/*
 * Robolectric tests that render IndexOverflow's Compose panels in a ComposeView and check which
 * text shows after toggles, clicks and state-flow changes, plus the rule matching that decides
 * whether a method is supported. Each test builds its own host, state or rule holder, so no state
 * passes between tests. The UI tests call setContent first and only then query or act on the view.
 */
package app.camera.util

import androidx.compose.ui.platform.ComposeView
import app.rules.Rule
import app.rules.RuleContext
import app.rules.RuleHolder
import app.ui.compose.ItemSource
import app.ui.host.ContentHost
import app.ui.state.ErrorState
import com.stripe.android.uicore.elements.FieldError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexOverflowPanelTest {
    /**
     * Builds a method entry from a code, a string resource for its name and the savable flag,
     * which goes in as the third requirements argument; the form id is the code plus "-form", so
     * "card" gives "card-form".
     */
    private fun method(code: String, name: Int, savable: Boolean) =
        Ma.m_2(code, false, name, 0, null, null, Ma.PaymentMethodRequirements(emptySet(), emptySet(), savable), "$code-form")

    @Test
    fun savingIsOfferedOnlyForMethodsSavedCopiesMayConfirm() {
        val config = eb.v0_2("Rider", eb.v0_2.Customer("cus_1", "ek_1"))
        // Card is savable and sepa_debit is not, and the platform ok and cancel strings label
        // them, so "Cancel" on screen is the sepa_debit row.
        val host = ContentHost(listOf(method("card", android.R.string.ok, true), method("sepa_debit", android.R.string.cancel, false)), config)
        // Both codes are listed in the handler, so both rows are candidates, yet only the savable
        // card should offer the checkbox.
        host.handler.value = Pa.F0_2(listOf("card", "sepa_debit"))
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { IndexOverflow.DetailsPanel(host) }
        // Toggling the box checks it; switching to the sepa_debit row by its Cancel label then
        // removes the box entirely, because that method is not savable.
        view.toggle("Save for future Rider payments")
        assertEquals(true, view.findByText("Save for future Rider payments")!!.isChecked)
        view.toggle("Cancel")
        assertNull(view.findByText("Save for future Rider payments"))
    }

    @Test
    fun mandateSheetShowsItsInfoOptionsAndFooter() {
        val events = mutableListOf<Any?>()
        // The same consumer goes into both callback slots, so an event from either slot lands in
        // events.
        val onEvent = object : functions.Consumer1 { override fun invoke(p1: Any?): Any? = events.add(p1) }
        val state = app.cards.SepaSheetState("SEPA", null, null, emptyList(), emptyMap(), true, null, "Mandate text", true, "Footer")
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { c, _ -> SepaMandateBottomSheetContent(state, onEvent, onEvent, null, c as runtime.Composer, 0, 8) }
        assertNotNull(view.findByText("Mandate text"))
        assertNotNull(view.findByText("Footer"))
        view.click("Options")
        // single() fails unless exactly one event arrived, so clicking Options must send one event
        // and no more, and its kind must be 30.
        assertEquals(30, (events.single() as app.cards.SepaSheetEvent).kind)
    }

    @Test
    fun sectionShowsItsErrorAndMessage() {
        val error = MutableStateFlow<FieldError?>(null)
        // The error flow starts null, so at first only the message text shows and "Cancel" does
        // not.
        val state = ErrorState(ErrorState.Controller(ErrorState.Label(error)), MutableStateFlow("Check the IBAN"), ItemSource(flowOf(emptyList())))
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { ErrorSection(true, state, Wb.f0_2.e) }
        assertNotNull(view.findByText("Check the IBAN"))
        assertNull(view.findByText("Cancel"))
        // Emitting a FieldError with the cancel string must re-render the section with "Cancel"
        // visible, which shows the section observes the flow rather than reading it once.
        error.value = FieldError(android.R.string.cancel)
        assertNotNull(view.findByText("Cancel"))
    }

    @Test
    fun methodIsSupportedOnlyWhenListedAndEveryRequirementIsMet() {
        val card = method("card", android.R.string.ok, true)
        val definition = object : RuleHolder {
            override fun getType() = card
            // The rule passes unless the intent asks for setup while config.b is null.
            override fun check(hasIntentToSetup: Boolean) = setOf(Rule { !hasIntentToSetup || it.config.b != null })
        }
        val config = eb.v0_2("Rider")
        // F0_2 listing card passes; the same list under K1_2 fails, so the outcome depends on the
        // intent kind as well as on the listed codes; F0_2 listing only sepa_debit fails because
        // card is not listed.
        assertTrue(IndexOverflow.matchesAllRules(definition, RuleContext(Pa.F0_2(listOf("card")), config)))
        assertFalse(IndexOverflow.matchesAllRules(definition, RuleContext(Pa.K1_2(listOf("card")), config)))
        assertFalse(IndexOverflow.matchesAllRules(definition, RuleContext(Pa.F0_2(listOf("sepa_debit")), config)))
    }
}
