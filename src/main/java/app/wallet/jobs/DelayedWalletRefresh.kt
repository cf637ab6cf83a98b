package app.wallet.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tormevan.app.ui.screens.wallet.WalletViewModel

/** Observes the wallet state again five seconds after a failed refresh. */
suspend fun delayedWalletRefresh(viewModel: WalletViewModel, scope: CoroutineScope): Boolean {
    // Five-second pause before observing the state again; the result is always true.
    delay(5000L)
    WalletViewModel.observeState(viewModel, scope)
    return true
}
