package app.wallet.jobs

import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.wallet.WalletViewModel

/** Turns auto top-up on or off and returns the first result of the request. */
suspend fun autoTopUpToggle(viewModel: WalletViewModel, source: Boolean): Any? {
    // Only the first emitted result is returned; later emissions are ignored.
    return viewModel.analyticsTracker.setAutoTopUp(source).first()
}
