/*
 * Registers the subscription destinations as one of routeAreas: the cancel prompt as a dialog, and
 * the FAQ and the tariffs as full screens.
 */
package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.ui.compose.RiderScreenHelpers
import app.ui.compose2.CancelSubscriptionScreen
import subscriptionscreen.SubscriptionScreens

/** Subscriptions: the tariffs, cancelling one, the FAQ. */
fun NavGraphBuilder.subscriptionRoutes() {
    dialog("cancelSubscriptionRoute/{argumentPlaceholder}") { CancelSubscriptionScreen(null, composer(), 0, 1) }
    // faqRoute takes no argument, so it is opened by its bare name.
    composable("faqRoute") { RiderScreenHelpers.FaqScreen() }
    composable("subscriptionsRoute/{argumentPlaceholder}") { SubscriptionScreens.SubscriptionScreen(null, composer(), 0, 1) }
}
