/*
 * Shows a success dialog by handing its label and action to actionDialog, tagged "SuccessDialog".
 */
package app.dialogs

import androidx.compose.runtime.Composer
import app.ui.actionDialog
import app.ui.state.ScreenState

/**
 * The Compose composer and changed flags pass straight through.
 */
fun showSuccessDialog(changed: Int, composer: Composer, label: String, onAction: () -> Any?, modifier: ScreenState) =
    actionDialog("SuccessDialog", 0, changed, composer, label, onAction, modifier)
