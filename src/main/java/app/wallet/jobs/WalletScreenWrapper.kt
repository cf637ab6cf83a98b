/*
 * Passes every parameter unchanged and in the same order to AutoTopUpSection and adds no state or
 * logic of its own, so any change to that section's parameter list must be mirrored here.
 */
package app.wallet.jobs

import androidx.compose.runtime.Composable
import app.ui.compose.AutoTopUpSection
import model.WalletContent

/** Shows the auto top-up section for the given wallet state. */
@Composable
fun WalletScreenWrapper(
    sharedState: WalletContent,
    withdrawEnabled: Boolean,
    onWithdrawAll: (Boolean) -> Unit,
    withdrawAllInProgress: Boolean,
    withdrawAllError: Boolean, openWebPageUseCase: String,
    walletPermissionsLookup: String,
) {
    AutoTopUpSection(
        sharedState,
        withdrawEnabled,
        onWithdrawAll, withdrawAllInProgress,
        withdrawAllError, openWebPageUseCase,
        walletPermissionsLookup,
    )
}
