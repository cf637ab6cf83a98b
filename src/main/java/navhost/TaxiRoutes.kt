package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.dialog
import app.ui.compose.RiderScreenHelpers
import common.CancelTaxiRideScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.bottomSheet
import navigation.LocalNavController
import screens.TaxiCalendarScreen
import screens.TaxiScheduledRidesScreen
import screens.TaxiWhereToGoScreen
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel

/** Taxi: cancel a scheduled ride, cancel the current ride, where to and the schedule calendar (ordering and booking on home's taxi view model), the booked rides. */
fun NavGraphBuilder.taxiRoutes() {
    dialog("cancelTaxiBookingRoute/{argumentPlaceholder}") { RiderScreenHelpers.CancelTaxiBookingScreen() }
    dialog("quavoRoRoute/{argumentPlaceholder}") { CancelTaxiRideScreen(null, composer(), 0, 1) }
    composable("taxiWhereToGoRoute/{argumentPlaceholder}") {
        TaxiWhereToGoScreen(hiltViewModel<TaxiHomeViewModel>(LocalNavController.current.getBackStackEntry("homeRoute")))
    }
    composable("taxiScheduledRidesRoute") { TaxiScheduledRidesScreen() }
    bottomSheet("taxiCalendarRoute/{argumentPlaceholder}") {
        TaxiCalendarScreen(hiltViewModel<TaxiHomeViewModel>(LocalNavController.current.getBackStackEntry("homeRoute")))
    }
}
