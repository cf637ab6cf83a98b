/*
 * Registers the account-side destinations in a navigation graph, each under a fixed route string
 * that callers must navigate to exactly. Composable entries fill the screen, dialog entries open
 * over the current one, and the one bottomSheet entry slides up as a sheet. Routes ending in
 * /{argumentPlaceholder} match only when a path segment follows, so "rateRideRoute/42" gives
 * argumentPlaceholder the value "42". Most screens get the same null, composer(), 0, 1 arguments.
 */
package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.bottomSheet
import app.ui.callbacks.ComposeInvokeAdapter
import app.ui.compose.RiderScreenHelpers
import app.ui.compose2.LocationMandatoryScreen
import app.ui.compose2.NoInternetScreen
import app.ui.compose2.ProfileScreen
import common.deleteAccountScreen
import screens.CodeInputScreens
import app.ui.compose.PaymentComposablesKt

/** The rider's account and the app's state: sign-in (phone, SMS code), profile, logout, account deletion, language, no internet, location required and its rationale, ID check, fleet;
 * registration (its country list, the ID scan), support, in-app pages, the tutorial, ride ratings, history and a past ride's details, selections, API errors, the mandatory update, sharing the promo code. */
fun NavGraphBuilder.accountRoutes() {
    // Besides drawing the screen, this entry hands sf.ProfileActions a Hilt view model scoped to
    // this back-stack entry.
    composable("profileRoute") { ProfileScreen(null, composer(), 0, 1); sf.ProfileActions(androidx.hilt.navigation.compose.hiltViewModel()) }
    composable("changeLanguageRoute") { screens.LanguageScreens.ChangeLanguageScreen(null, composer(), 0, 1) }
    // LogoutDialog is the one screen here called without arguments.
    dialog("logoutRoute") { RiderScreenHelpers.LogoutDialog() }
    dialog("deleteAccountRoute") { deleteAccountScreen(null, composer(), 0, 1) }
    dialog("noInternetRoute") { NoInternetScreen(null, composer(), 0, 1) }
    // This is a composable, not a dialog, so the location-required screen covers the whole screen
    // rather than floating over it.
    composable("locationMandatoryRoute/{argumentPlaceholder}") { LocationMandatoryScreen(null, composer(), 0, 1) }
    // Here the back-stack entry itself, not null, goes to ComposeInvokeAdapter, with no defaults
    // argument.
    dialog("idVerificationRequiredRoute/{argumentPlaceholder}") { ComposeInvokeAdapter(it, composer(), 0) }
    composable("selectFleetRoute/{argumentPlaceholder}") { CodeInputScreens.SelectFleetScreen(null, composer(), 0, 1) }
    composable("joinFleetRoute") { screens.FleetJoinScreens.JoinFleetScreen(null, composer(), 0, 1) }
    // composer() is cast to runtime.UiComposer for this screen; a composer of another type fails
    // the cast with a ClassCastException.
    dialog("locationRationaleRoute") { PaymentComposablesKt.LocationRationaleScreen(null, composer() as runtime.UiComposer, 0, 1) }
    composable("loginRoute") { screens.PhoneConfirmationScreens.LoginScreen(null, composer(), 0, 1) }
    composable("phoneConfirmationRoute/{argumentPlaceholder}") { screens.PhoneConfirmationScreens.PhoneConfirmationScreen(null, composer(), 0, 1) }
    composable("registrationRoute") { screens.AccountScreens.RegistrationScreen(null, composer(), 0, 1) }
    composable("chooseCountryRoute") { screens.AccountScreens.ChooseCountryScreen(null, composer(), 0, 1) }
    composable("scanIdRoute") { screens.AccountScreens.ScanIdScreen(null, composer(), 0, 1) }
    composable("supportRoute/{argumentPlaceholder}") { screens.AccountScreens.SupportScreen(null, composer(), 0, 1) }
    composable("webViewRoute/{argumentPlaceholder}") { screens.AccountScreens.WebViewScreen(null, composer(), 0, 1) }
    dialog("mandatoryUpdateRoute/{argumentPlaceholder}") { screens.AccountScreens.MandatoryUpdateScreen(null, composer(), 0, 1) }
    composable("tutorialRoute/{argumentPlaceholder}") { screens.AccountScreens.TutorialScreen(null, composer(), 0, 1) }
    composable("rateRideRoute/{argumentPlaceholder}") { screens.AccountScreens.RateRideScreen(null, composer(), 0, 1) }
    // Unlike rateRideRoute, this dialog route takes no path argument, so its route string is
    // matched only as written.
    dialog("rateRideGooglePlayRoute") { screens.AccountScreens.RateRideGooglePlayScreen(null, composer(), 0, 1) }
    composable("rideHistoryListRoute/{argumentPlaceholder}") { screens.AccountScreens.RideHistoryListScreen(null, composer(), 0, 1) }
    composable("rideHistoryDetailsRoute/{argumentPlaceholder}") { screens.AccountScreens.RideHistoryDetailsScreen(null, composer(), 0, 1) }
    // This is the only bottom-sheet destination; accompanist shows it only when the host uses its
    // bottom-sheet navigator.
    bottomSheet("selectionRoute/{argumentPlaceholder}") { screens.AccountScreens.SelectionScreen(null, composer(), 0, 1) }
    dialog("apiErrorRoute/{argumentPlaceholder}") { screens.AccountScreens.ApiErrorScreen(null, composer(), 0, 1) }
    composable("sharePromoCodeRoute") { screens.AccountScreens.SharePromoCodeScreen(null, composer(), 0, 1) }
}
