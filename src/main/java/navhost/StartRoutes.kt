package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import components.LoadingIndicator
import tormevan.app.ui.screens.home.HomeScreen

/** The start's routes: the host's start (a spinner until the initial navigation) and home, the first screen. */
fun NavGraphBuilder.startRoutes() {
    composable(Routes.START) { LoadingIndicator() }
    composable("homeRoute") { HomeScreen(it) }
}
