/*
 * A no-argument callback whose kind picks the work: kind 7 confirms the payment on the view model,
 * closes the panel, then writes false into the state; any other kind only opens the panel.
 */
package app.ui.sheet

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.flow.PaymentFlowViewModel
import app.ui.panel.PanelController

/** The payment sheet's confirm (7: pay, close the panel and the sheet) and open (8: open the panel). */
class SheetCallback private constructor(
    private val context: Context?,
    private val panel: PanelController,
    private val model: PaymentFlowViewModel,
    private val state: MutableState<*>?,
    @JvmField val kind: Int,
) : () -> Unit {
    constructor(panel: PanelController, model: PaymentFlowViewModel, state: MutableState<*>, kind: Int) : this(null, panel, model, state, kind)
    /**
     * Leaves state null, so kind 7 still confirms and closes the panel, but the null-safe call
     * skips the state write.
     */
    constructor(context: Context, panel: PanelController, model: PaymentFlowViewModel, kind: Int) : this(context, panel, model, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 7) {
            model.confirmPayment()
            panel.close()
            (state as MutableState<Any?>?)?.value = false
        } else {
            panel.open()
        }
    }
}
