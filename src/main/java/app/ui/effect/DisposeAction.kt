package app.ui.effect

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel

/**
 * What a screen's effect undoes when it leaves: kind 13 stops the SMS code receiver of the phone
 * confirmation [owner] registered on the context [argument]; kind 12 runs the callback [owner] with [argument].
 */
class DisposeAction(val kind: Int, val owner: Any?, val argument: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            13 -> (argument as Context).unregisterReceiver((owner as PhoneConfirmationViewModel).smsReceiver)
            else -> (owner as (Any?) -> Any?).invoke(argument)
        }
    }
}
