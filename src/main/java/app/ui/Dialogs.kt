/*
 * Draws four one-button dialogs through one helper, and they differ only by name and kind. The
 * name keys the restart group and labels the layout. The kind, from 1 to 4, is handed to
 * ScreenComposable for restarts.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import app.compose.ScreenComposable
import app.ui.state.ScreenState

/**
 * A dialog named [name]: its message is [label], a click on it runs [onAction]. Restarts through
 * ScreenComposable of [kind] with the same arguments.
 */
internal fun actionDialog(name: String, kind: Int, changed: Int, composer: Composer, label: String, onAction: () -> Any?, modifier: ScreenState) {
    // Keying by name.hashCode() gives each dialog its own group key.
    composer.startRestartGroup(name.hashCode())
    Ui.layout(composer, name, modifier) {
        // The message is the button itself, so a click anywhere on it runs onAction.
        Ui.button(composer, onAction) { Ui.text(composer, label) }
    }
    // endRestartGroup returns null when nothing in the group needs a restart, and then no restart
    // lambda is set.
    composer.endRestartGroup()?.updateScope(ScreenComposable(modifier, onAction, label, changed, kind))
}

fun showConfirmationDialog(changed: Int, composer: Composer, label: String, onAction: () -> Any?, modifier: ScreenState) =
    actionDialog("ConfirmationDialog", 1, changed, composer, label, onAction, modifier)

fun PaymentExpiredDialog(changed: Int, composer: Composer, label: String, onAction: () -> Any?, modifier: ScreenState) =
    actionDialog("PaymentExpiredDialog", 2, changed, composer, label, onAction, modifier)

fun PaymentSuccessDialog(changed: Int, composer: Composer, label: String, onAction: () -> Any?, modifier: ScreenState) =
    actionDialog("PaymentSuccessDialog", 3, changed, composer, label, onAction, modifier)

fun paymentDialog(changed: Int, composer: Composer, label: String, onAction: () -> Any?, modifier: ScreenState) =
    actionDialog("PaymentDialog", 4, changed, composer, label, onAction, modifier)
