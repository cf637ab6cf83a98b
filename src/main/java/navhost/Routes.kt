package navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavGraphBuilder

/** The routes of the app's nav host. */
object Routes {
    /** Where the host starts, before the initial navigation (destinations.initialNavigationCommand). */
    const val START = "startRoute"
}

/**
 * Every area of the app adds its destinations to the nav host here, one line per area: a function
 * on NavGraphBuilder registering its routes with composable/dialog/bottomSheet.
 */
val routeAreas: List<NavGraphBuilder.() -> Unit> = listOf(
    NavGraphBuilder::startRoutes,
    NavGraphBuilder::accountRoutes,
    NavGraphBuilder::rentalRoutes,
    NavGraphBuilder::paymentRoutes,
    NavGraphBuilder::taxiRoutes,
    NavGraphBuilder::subscriptionRoutes,
    NavGraphBuilder::loyaltyRoutes,
    NavGraphBuilder::walletRoutes,
)

/** The composer under the name the compiled screens take; their defaults bit 1 makes them use this entry's view model. */
@Composable
internal fun composer(): H0.m_2 = currentComposer as H0.m_2
