package navhost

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
    NavGraphBuilder::walletRoutes,
)
