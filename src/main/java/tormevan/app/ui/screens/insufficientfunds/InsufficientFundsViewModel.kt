package tormevan.app.ui.screens.insufficientfunds

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import funds.InsufficientFundsResult
import navigation.NavigationResult
import navigation.Navigator
import navigation.PopBackStack
import navigation.screenArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import network.NetworkClient

/** The insufficient-funds screen's view model: the amount missing ([args]), a top-up in the wallet, and trying again. */
class InsufficientFundsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val networkClient: NetworkClient,
) : ViewModel() {
    val args: InsufficientFundsArgs = savedStateHandle.screenArgs()

    fun topUp() = navigator.navigate(M6.walletDestination(WalletArgs(args.controlFlow)))

    /** Back to home, which tries the end of the ride again (InsufficientFundsEndRideNavigationResult). */
    fun retry() = navigator.navigate(
        PopBackStack(ROUTE, true, NavigationResult(InsufficientFundsResult(args.amount), "InsufficientFundsEndRideNavigationResult")),
    )

    private companion object {
        const val ROUTE = "insufficientFundsRoute/{argumentPlaceholder}"
    }
}
