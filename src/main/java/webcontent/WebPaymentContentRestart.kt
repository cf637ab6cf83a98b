/*
 * Holds every argument of one WebPaymentContent call, so the composition can call it again as a
 * two-argument function.
 */
package webcontent

import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.PaymentComposablesKt
import fn.Action0

/** Re-runs WebPaymentContent with its arguments. */
class WebPaymentContentRestart(
    private val translations: strings.Translations, private val url: String, private val onClose: Action0, private val onLoaded: Action0,
    private val provider: String, private val onSuccess: Action0, private val onFailure: Action0, private val onPending: Action0,
    private val onCancel: Action0, private val onError: Action0, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The composer must be a runtime.UiComposer or the cast throws, and the second argument is
     * ignored. Changed gets bit 0 set before updateChangedFlags, so the re-run is forced instead
     * of skipped.
     */
    override fun invoke(composer: Any?, ignored: Any?) = PaymentComposablesKt.WebPaymentContent(
        translations, url, onClose, onLoaded, provider, onSuccess, onFailure, onPending, onCancel, onError, composer as runtime.UiComposer,
        updateChangedFlags(changed or 1),
    )
}
