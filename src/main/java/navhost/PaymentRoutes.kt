package navhost

import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.ui.compose2.SaveCardCostScreen
import shared.PaymentMethodScreen

/** Payments: the payment methods and the card-saving cost notice. */
fun NavGraphBuilder.paymentRoutes() {
    composable("paymentMethodRoute/{argumentPlaceholder}") { PaymentMethodScreen() }
    dialog("saveCardCostRoute/{argumentPlaceholder}") { SaveCardCostScreen(null, composer(), 0, 1) }
}
