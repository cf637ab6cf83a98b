package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.ui.callbacks.ComposeInvokeAdapter
import app.ui.compose.RiderScreenHelpers
import app.ui.compose2.LocationMandatoryScreen
import app.ui.compose2.NoInternetScreen
import app.ui.compose2.ProfileScreen
import common.deleteAccountScreen
import screens.CodeInputScreens
import app.ui.compose.PaymentComposablesKt

/** The rider's account and the app's state: profile, logout, account deletion, no internet, location required and its rationale, ID check, fleet. */
fun NavGraphBuilder.accountRoutes() {
    composable("profileRoute") { ProfileScreen(null, composer(), 0, 1) }
    dialog("logoutRoute") { RiderScreenHelpers.LogoutDialog() }
    dialog("deleteAccountRoute") { deleteAccountScreen(null, composer(), 0, 1) }
    dialog("noInternetRoute") { NoInternetScreen(null, composer(), 0, 1) }
    composable("locationMandatoryRoute/{argumentPlaceholder}") { LocationMandatoryScreen(null, composer(), 0, 1) }
    dialog("idVerificationRequiredRoute/{argumentPlaceholder}") { ComposeInvokeAdapter(it, composer(), 0) }
    composable("selectFleetRoute/{argumentPlaceholder}") { CodeInputScreens.SelectFleetScreen(null, composer(), 0, 1) }
    dialog("locationRationaleRoute") { PaymentComposablesKt.LocationRationaleScreen(null, composer() as runtime.UiComposer, 0, 1) }
    accountRoutesMore()
}

/** Registration and the screens around it: country choice, ID scan, support, web pages, tutorial, rides' ratings and history, selections, app errors. */
fun NavGraphBuilder.accountRoutesMore() {
    composable("registrationRoute") { screens.AccountScreens.RegistrationScreen(null, composer(), 0, 1) }
}
