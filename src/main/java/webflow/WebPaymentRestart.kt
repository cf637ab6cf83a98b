/*
 * Stores one WebPaymentScreen call's view model and flag words and replays them with the composer
 * it is given.
 */
package webflow

import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.PaymentComposablesKt
import tormevan.app.ui.screens.webpayment.WebPaymentViewModel

/** Re-runs WebPaymentScreen with its view model. */
class WebPaymentRestart(private val model: WebPaymentViewModel?, private val changed: Int, private val defaults: Int, kind: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * Defaults passes through unchanged; only changed gets bit 0 forced on.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        PaymentComposablesKt.WebPaymentScreen(model, composer as runtime.UiComposer, updateChangedFlags(changed or 1), defaults)
}
