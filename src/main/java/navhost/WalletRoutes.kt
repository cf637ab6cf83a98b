package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import app.wallet.jobs.WalletRoute

/** The wallet's route (M6.walletDestination opens it). */
fun NavGraphBuilder.walletRoutes() {
    composable("walletRoute/{argumentPlaceholder}") { entry -> WalletRoute(entry) }
}
