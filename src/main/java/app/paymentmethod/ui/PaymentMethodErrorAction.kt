/*
 * Builds callbacks bound to a view model: one calls reload and returns its result, the other
 * clears the input inside a mutable snapshot, so the change is applied as one unit.
 */
package app.paymentmethod.ui

import androidx.compose.runtime.snapshots.Snapshot
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

internal fun reloadAction(viewModel: PaymentMethodViewModel): () -> Any? = { viewModel.reload() }

internal fun clearInputAction(viewModel: PaymentMethodViewModel): () -> Unit = {
    Snapshot.withMutableSnapshot {
        viewModel.setInput("")
    }
}
