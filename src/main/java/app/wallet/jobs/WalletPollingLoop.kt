package app.wallet.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tormevan.app.ui.screens.wallet.WalletViewModel

/**
 * Refreshes the wallet through the session launcher once a minute while [scope] is active.
 */
suspend fun walletPollingLoop(
    viewModel: WalletViewModel,
    scope: CoroutineScope,
) {
    if (!scope.isActive) return
    // The first refresh runs only after one minute, not on entry.
    delay(60_000L)
    while (true) {
        viewModel.sessionLauncher.launch(
            scope,
            request = { refreshWalletState(viewModel) },
            onError = { delayedWalletRefresh(viewModel, scope) },
        )
        // Stop once the scope is cancelled; otherwise wait another minute before the next launch.
        if (!scope.isActive) break
        delay(60_000L)
    }
}
