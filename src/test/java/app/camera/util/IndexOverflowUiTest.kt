/*
 * Robolectric tests that compose a top bar, a pay button, a mandate dialog and an option row,
 * click them by text and count how often each callback ran. Callbacks come from action, which
 * wraps a block in an object implementing both Dd.a_2 and NoArgAction, so one lambda fits either
 * parameter type.
 */
package app.camera.util

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexOverflowUiTest {
    private fun action(block: () -> Unit) = object : Dd.a_2, functions.NoArgAction {
        override fun invoke(): Any = block()
    }

    @Test
    fun topBarShowsTestModeAndPayButtonPays() {
        var back = 0
        var paid = 0
        val bar = app.ui.bindings.L0_2(null, "Back", showTestModeLabel = true, showEditMenu = false, editMenuLabel = null, isEnabled = true)
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { composer, _ ->
            drawLabeledRow(bar, action { back++ }, action { }, 0f, composer as H0.m_2, 0, 0)
            // Clicking the "Buy with Google Pay" text must call the pay action once.
            showProductCard(action { paid++ }, "[]", T0.l_2.a, n9.a_2.Dark, n9.b_2.Buy, 100f, true, composer, 0, 0x78)
        }
        assertNotNull(view.findByText("TEST MODE"))
        view.click("Buy with Google Pay")
        // Back is clicked after Buy and each counter must end at 1, so neither click set off the
        // other's action, and the unused third action is never counted.
        view.click("Back")
        assertEquals(1, paid)
        assertEquals(1, back)
    }

    @Test
    fun mandateDialogContinuesAndOptionRowClicks() {
        var continued = 0
        var picked = 0
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { composer, _ ->
            ConfirmationDialog("SEPA Direct Debit", action { continued++ }, action { }, composer as runtime.Composer, 0)
            IndexOverflow.OptionRow("Card", null, true, 0L, action { picked++ }, composer as H0.m_2, 0, 0)
        }
        // The continue button is found by the key SEPA_MANDATE_CONTINUE_BUTTON rather than by its
        // visible label.
        view.click("SEPA_MANDATE_CONTINUE_BUTTON")
        view.click("Card")
        assertEquals(1, continued)
        assertEquals(1, picked)
    }
}
