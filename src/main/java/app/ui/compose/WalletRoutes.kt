package app.ui.compose

import tormevan.app.ui.screens.wallet.WalletArgs

/** The wallet's route with its arguments (M6.walletDestination). */
object WalletRoutes {
    @JvmStatic
    fun create(args: WalletArgs) = M6.walletDestination(args)
}
