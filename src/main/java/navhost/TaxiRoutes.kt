package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.dialog
import app.ui.compose.RiderScreenHelpers
import common.CancelTaxiRideScreen

/** Taxi: cancel a scheduled ride, cancel the current ride. */
fun NavGraphBuilder.taxiRoutes() {
    dialog("cancelTaxiBookingRoute/{argumentPlaceholder}") { RiderScreenHelpers.CancelTaxiBookingScreen() }
    dialog("quavoRoRoute/{argumentPlaceholder}") { CancelTaxiRideScreen(null, composer(), 0, 1) }
}
