/*
 * Holds the arguments for one of five dialog composables and, when Compose invokes it with a
 * composer, calls the dialog chosen by kind. Both constructors fill the same fields and differ
 * only in the order of their parameters. Every dialog receives the stored changedFlags with their
 * lowest bit set and passed through r_2.q.
 */
package app.compose

import H0.r_2
import androidx.compose.runtime.Composer
import app.dialogs.showSuccessDialog
import app.ui.PaymentExpiredDialog
import app.ui.PaymentSuccessDialog
import app.ui.paymentDialog
import app.ui.showConfirmationDialog
import app.ui.state.ScreenState

internal class ScreenComposable : (Composer, Int) -> Unit {
    private val modifier: ScreenState
    private val onAction: () -> Any?
    private val label: String
    private val changedFlags: Int
    private val kind: Int

    constructor(modifier: ScreenState, onAction: () -> Any?, label: String, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.modifier = modifier
        this.onAction = onAction
        this.label = label
        this.changedFlags = changedFlags
    }

    constructor(modifier: ScreenState, label: String, onAction: () -> Any?, changedFlags: Int, kind: Int) {
        this.modifier = modifier
        this.onAction = onAction
        this.label = label
        this.changedFlags = changedFlags
        this.kind = kind
    }

    /**
     * The changed argument is not used. Kinds 0 to 3 select specific dialogs, and any other value
     * falls back to paymentDialog.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> showSuccessDialog(r_2.q(changedFlags or 1), composer, label, onAction, modifier)
            1 -> showConfirmationDialog(r_2.q(changedFlags or 1), composer, label, onAction, modifier)
            2 -> PaymentExpiredDialog(r_2.q(changedFlags or 1), composer, label, onAction, modifier)
            3 -> PaymentSuccessDialog(r_2.q(changedFlags or 1), composer, label, onAction, modifier)
            else -> paymentDialog(r_2.q(changedFlags or 1), composer, label, onAction, modifier)
        }
    }
}
