package app.ui.compose

import androidx.compose.runtime.Composable
import app.paymentmethod.ui.PaymentMethodScreenContent
import app.paymentmethod.ui.PaymentMethodState
import localization.Translations
import payment.flow.PaymentGateway

/**
 * The payment-method screen with its arguments in the order PaymentMethodScreenBody gives them:
 * [onSelect] picks or pays with a saved method, [onSelectMethod] deletes one (swiped away),
 * [onDelete] starts adding one, [onRemove] opens the corporate account screens; [subtitle] is the
 * add action under way, [isEnabled] whether the back button works, [showDetails] whether corporate
 * accounts may be managed.
 */
@Composable
fun PaymentMethodScreen(
    strings: Translations,
    onBack: () -> Unit,
    state: PaymentMethodState,
    onSelect: (Any?) -> Unit,
    onSelectMethod: (Any?) -> Unit,
    items: List<*>,
    onDelete: (Any?) -> Unit,
    viewModel: PaymentGateway,
    onPaymentChange: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onCardChange: (Any?) -> Unit,
    onRetry: () -> Unit,
    onSubmit: () -> Unit,
    subtitle: String,
    payMode: Boolean,
    isEnabled: Boolean,
    onRemove: (Any?) -> Unit,
    showDetails: Boolean,
) = PaymentMethodScreenContent(
    strings, payMode, onBack, isEnabled, state, viewModel, onPaymentChange, onDismiss, onCardChange, onRetry, onSubmit,
    onSelect, onSelectMethod, items, onDelete, subtitle, onRemove, showDetails,
)
