package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.ui.compose.RiderScreenHelpers
import app.ui.compose2.CancelSubscriptionScreen

/** Subscriptions: cancel one, the FAQ. */
fun NavGraphBuilder.subscriptionRoutes() {
    dialog("cancelSubscriptionRoute/{argumentPlaceholder}") { CancelSubscriptionScreen(null, composer(), 0, 1) }
    composable("faqRoute") { RiderScreenHelpers.FaqScreen() }
}
