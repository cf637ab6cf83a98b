package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.paymentmethod.ui.PaymentMethodHandler
import app.paymentmethod.ui.PaymentMethodScreenBody
import app.paymentmethod.ui.PaymentMethodViewModelActionRef
import app.paymentmethod.ui.StartedPaymentMethodBlock
import app.paymentmethod.ui.continueAddWithSelection
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

/**
 * The payment-method screen of the navigation entry's view model: its texts, state and the methods
 * being deleted, with the view model's handlers (PaymentMethodHandler kinds 0-5, the back and Stripe
 * result actions); while it is shown the methods load and follow the server, and on top again it takes a
 * selection sheet's pick for the add that opened it.
 */
@Composable
fun PaymentMethodScreen(model: PaymentMethodViewModel = hiltViewModel()) {
    val strings by model.translationSource.translations.collectAsState()
    val state by model.uiState.collectAsState()
    val deleting by model.deletingPaymentMethodIds.collectAsState()
    LaunchedEffect(model) { StartedPaymentMethodBlock(model, null).invoke(this) }
    val top = model.navigator.controller?.currentBackStackEntry?.takeIf { it.destination.route == "paymentMethodRoute/{argumentPlaceholder}" }
    LaunchedEffect(top) { top?.let { continueAddWithSelection(model, it.savedStateHandle) } }
    val handler = { kind: Int -> { value: Any? -> PaymentMethodHandler(kind, model).invoke(value); Unit } }
    PaymentMethodScreenBody(
        strings, { PaymentMethodViewModelActionRef(0, model).invoke() }, state, handler(0), handler(1), deleting.toList(),
        handler(2), model.stripeHandler, handler(3), {}, handler(4), { PaymentMethodViewModelActionRef(1, model).invoke() },
        { PaymentMethodViewModelActionRef(2, model).invoke() }, model.addPaymentMethodAction, model.isSelecting, true,
        handler(5), model.args.selectCorporate,
    )
}
