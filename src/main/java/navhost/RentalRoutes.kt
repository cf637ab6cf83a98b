/*
 * Registers the rental and sharing destinations on a NavGraphBuilder as one of routeAreas. Each
 * route is shown as a full screen (composable), a dialog, or an accompanist bottomSheet, and a
 * bottomSheet needs the host to have a bottom sheet navigator. Most routes carry a JSON argument
 * in /{argumentPlaceholder}. The more-actions sheet reaches back to the homeRoute entry for its
 * view model, so it depends on home staying on the back stack.
 */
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
import androidx.navigation.compose.composable
import screens.CodeInputScreens
import screens.LanguageScreens
import screens.PromoCodeScreens
import screens.CancelReservationScreen
import screens.CarListScreen
import screens.RentSelectLocationScreen
import screens.RentalCalendarScreen
import screens.ReportDamagePhotoScreen
import screens.ReportDamageScreen
import screens.StartRideScreen
import screens.VehiclePricingScreen
import screens.ZoneInfoScreen

/** Rental and sharing: cancel a booking, reserve a vehicle, an add-on's info, more vehicle actions (on home's sharing view model), scanning or typing a vehicle code, a promo code, ending a ride and its photos, starting a ride, pricing, zones, the rental calendar, the car list, cancelling a reservation, a zone's info, reporting damage and its photo step. */
fun NavGraphBuilder.rentalRoutes() {
    // cancelBookingRoute has no argument slot, so it is opened by its bare name.
    dialog("cancelBookingRoute") { CancelBookingScreen(null, composer(), 0, 1) }
    dialog("reservationRoute/{argumentPlaceholder}") { ReservationScreen(null, composer(), 0, 1) }
    // A bottom sheet rather than a dialog, so it is drawn by the host's bottom sheet layout.
    bottomSheet("addonInfoRoute/{argumentPlaceholder}") { RiderScreenHelpers.AddonInfoScreen() }
    bottomSheet("moreVehicleActionsRoute/{argumentPlaceholder}") {
        // getBackStackEntry throws IllegalArgumentException when homeRoute is not on the back
        // stack, so this sheet can only open above home.
        val home = LocalNavController.current.getBackStackEntry("homeRoute")
        // Scoping hiltViewModel to home's entry gives the sheet the same SharingHomeViewModel
        // instance that home holds, so its actions work on home's state rather than on a new,
        // empty model.
        RiderScreenHelpers.MoreVehicleActionsScreen(hiltViewModel<SharingHomeViewModel>(home))
    }
    composable("scanCodeRoute/{argumentPlaceholder}") { PromoCodeScreens.ScanCodeScreen(null, composer(), 0, 1) }
    composable("codeInputRoute/{argumentPlaceholder}") { CodeInputScreens.CodeInputScreen(null, composer(), 0, 1) }
    composable("addPromoCodeRoute") { PromoCodeScreens.AddPromoCodeScreen(null, composer(), 0, 1) }
    dialog("endRideRoute/{argumentPlaceholder}") { screens.DialogScreens.EndRideScreen(null, composer(), 0, 1) }
    composable("endRidePhotoRoute/{argumentPlaceholder}") { LanguageScreens.EndRidePhotoScreen(null, composer(), 0, 1) }
    bottomSheet("startRideRoute/{argumentPlaceholder}") { StartRideScreen() }
    composable("vehiclePricingRoute/{argumentPlaceholder}") { VehiclePricingScreen() }
    // The V2 route shows the same VehiclePricingScreen, so either route name reaches one screen.
    composable("vehiclePricingV2Route/{argumentPlaceholder}") { VehiclePricingScreen() }
    composable("rentSelectLocationRoute/{argumentPlaceholder}") { RentSelectLocationScreen() }
    dialog("rentalCalendarRoute/{argumentPlaceholder}") { RentalCalendarScreen() }
    composable("carListRoute/{argumentPlaceholder}") { CarListScreen() }
    dialog("cancelReservationRoute/{argumentPlaceholder}") { CancelReservationScreen() }
    bottomSheet("zoneInfoRoute/{argumentPlaceholder}") { ZoneInfoScreen() }
    // ReportDamageScreen is the one rental screen here that is handed this destination's back
    // stack entry (it) directly.
    composable("reportDamageRoute/{argumentPlaceholder}") { ReportDamageScreen(it) }
    composable("reportDamagePhotoRoute/{argumentPlaceholder}") { ReportDamagePhotoScreen() }
}
