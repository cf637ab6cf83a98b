package app.wallet.jobs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.compose.WalletScreen

/** Content of the wallet destination. */
val WalletRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WalletScreen()
}
