package app.wallet.jobs

import tormevan.app.ui.screens.wallet.WalletViewModel

/** Collects the view model's events for as long as the caller runs. */
suspend fun walletFlowCollector(viewModel: WalletViewModel): Nothing {
    // Handles events one at a time; this never returns normally.
    viewModel.events.collect { value ->
        walletFlowCollectorStep(viewModel, value)
    }
}
