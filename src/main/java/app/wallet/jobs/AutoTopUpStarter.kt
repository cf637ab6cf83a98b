package app.wallet.jobs

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.delay
import tormevan.app.ui.screens.wallet.WalletViewModel

/** Marks the auto top-up as in progress after a short delay. */
suspend fun autoTopUpStarter(viewModel: WalletViewModel) {
    // Half-second pause before the action switches to in progress.
    delay(500L)
    Snapshot.withMutableSnapshot {
        viewModel.action = WalletAction.AutoTopUpInProgress
    }
}
