/*
 * Reads the current wallet action, switches it to its loading form and waits for the first
 * non-null UI state, then picks a top-up total according to the action's ordinal. A positive total
 * is charged through the session launcher, with walletHistoryFetcher as the request,
 * stripeChargeHandler on success and handleTopUpError on failure; otherwise the action is reset to
 * None.
 */
package app.wallet.jobs

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.wallet.WalletViewModel

/**
 * Resolves the amount for the current action and starts the top-up; without a positive
 * amount the action is reset.
 */
suspend fun topUpAmountResolver(
    viewModel: WalletViewModel,
    coroutineScope: CoroutineScope,
    h: String,
) {
    // Captured before it is replaced with its loading form, so the when below branches on the
    // action as it was on entry.
    val action = viewModel.action
    Snapshot.withMutableSnapshot {
        viewModel.action = action.toLoading()
    }
    val response = viewModel.uiState.filterNotNull().first()
    // Ordinals not listed give -1, and a null total also fails the positive check below, so either
    // one resets the action; for example, an entered amount of 0 on ordinal 10 ends in None.
    val total: Long? = when (action.ordinal) {
        1 -> viewModel.analyticsTracker.user.filterNotNull().first().outstandingAmount
        3, 5 -> if (viewModel.useFixedTopUpAmount) response.fixedTopUpAmount else response.suggestedTopUpAmount
        9 -> response.topUpOptions[WalletViewModel.selectedTopUpOptionIndex(viewModel)].amount
        10 -> viewModel.enteredAmount.toLong()
        11 -> viewModel.topUpRequest.amount
        else -> -1L
    }
    if (total != null && total > 0L) {
        viewModel.sessionLauncher.launch(
            coroutineScope,
            request = { walletHistoryFetcher(viewModel, h, total) },
            onSuccess = { stripeChargeHandler(viewModel, it) },
            onError = { handleTopUpError(viewModel, it) },
        )
    } else {
        Snapshot.withMutableSnapshot {
            viewModel.action = WalletAction.None
        }
    }
}
