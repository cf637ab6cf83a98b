package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import unnamed.LoyaltyScreen

/** Loyalty: the levels screen (the sidebar opens it). */
fun NavGraphBuilder.loyaltyRoutes() {
    composable("loyaltyRoute") { LoyaltyScreen(null, composer(), 0, 1) }
}
