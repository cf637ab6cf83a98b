/*
 * Runs StartedPaymentMethodBlock for the view model each time the lifecycle reaches STARTED,
 * cancels it when the lifecycle drops below STARTED, and starts it again on the next start.
 */
package app.paymentmethod.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

suspend fun CollectWhileStartedCoroutine(lifecycle: Lifecycle, viewModel: PaymentMethodViewModel) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, StartedPaymentMethodBlock(viewModel, null))
}
