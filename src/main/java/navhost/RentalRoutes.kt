package navhost

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.dialog
import app.ui.compose.RiderScreenHelpers
import app.ui.compose2.CancelBookingScreen
import app.ui.compose2.ReservationScreen
import com.google.accompanist.navigation.material.bottomSheet
import navigation.LocalNavController
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel

/** Rental and sharing: cancel a booking, reserve a vehicle, an add-on's info, more vehicle actions (on home's sharing view model). */
fun NavGraphBuilder.rentalRoutes() {
    dialog("cancelBookingRoute") { CancelBookingScreen(null, composer(), 0, 1) }
    dialog("reservationRoute/{argumentPlaceholder}") { ReservationScreen(null, composer(), 0, 1) }
    bottomSheet("addonInfoRoute/{argumentPlaceholder}") { RiderScreenHelpers.AddonInfoScreen() }
    bottomSheet("moreVehicleActionsRoute/{argumentPlaceholder}") {
        val home = LocalNavController.current.getBackStackEntry("homeRoute")
        RiderScreenHelpers.MoreVehicleActionsScreen(hiltViewModel<SharingHomeViewModel>(home))
    }
}
