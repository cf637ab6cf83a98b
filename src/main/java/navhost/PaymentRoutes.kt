/*
 * Registers the payment area's destinations on a NavGraphBuilder, run with the other areas through
 * routeAreas. Full screens use composable, and overlays such as outcomes, card prompts and
 * deletion use dialog. Routes ending in /{argumentPlaceholder} expect URL-encoded JSON that
 * screenArgs reads back and routeWithArgs builds; the rest are opened by their bare name.
 */
package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.ui.compose2.SaveCardCostScreen
import shared.PaymentMethodScreen
import screens.CodeInputScreens
import screens.CorporateAccountsScreens
import screens.DeleteCardScreens
import screens.DialogScreens
import screens.LanguageScreens
import screens.PromoCodeScreens
import app.ui.compose.PaymentComposablesKt

/** Payments: the payment methods, web payments, the card-saving cost notice, cards added or deleted, payment outcomes, corporate accounts. */
fun NavGraphBuilder.paymentRoutes() {
    composable("paymentMethodRoute/{argumentPlaceholder}") { PaymentMethodScreen() }
    dialog("saveCardCostRoute/{argumentPlaceholder}") { SaveCardCostScreen(null, composer(), 0, 1) }
    dialog("addPaymentCardRoute/{argumentPlaceholder}") { PromoCodeScreens.AddPaymentCardScreen(null, composer(), 0, 1) }
    dialog("paymentCardAddedRoute/{argumentPlaceholder}") { DialogScreens.PaymentCardAddedScreen(null, composer(), 0, 1) }
    // No argument slot, so the caller must navigate to exactly paymentErrorRoute; a name with an
    // argument appended matches no destination here.
    dialog("paymentErrorRoute") { LanguageScreens.PaymentErrorScreen(null, composer(), 0, 1) }
    dialog("paymentSuccessRoute/{argumentPlaceholder}") { CodeInputScreens.PaymentSuccessScreen(null, composer(), 0, 1) }
    dialog("insufficientFundsRoute/{argumentPlaceholder}") { CodeInputScreens.InsufficientFundsScreen(null, composer(), 0, 1) }
    dialog("deleteCardRoute") { DeleteCardScreens.DeleteCardScreen(null, composer(), 0, 1) }
    composable("corporateAccountsRoute/{argumentPlaceholder}") { CorporateAccountsScreens.CorporateAccountsScreen(null, composer(), 0, 1) }
    composable("corporateAccountRoute/{argumentPlaceholder}") { DialogScreens.CorporateAccountScreen(null, composer(), 0, 1) }
    // This is the only screen here that takes the composer as runtime.UiComposer; the cast throws
    // if the current composer is of another type.
    composable("webPaymentRoute/{argumentPlaceholder}") { PaymentComposablesKt.WebPaymentScreen(null, composer() as runtime.UiComposer, 0, 1) }
}
