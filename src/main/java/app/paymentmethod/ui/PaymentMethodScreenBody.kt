/*
 * Forwards every argument unchanged, and in the same order, to PaymentMethodScreen, adding no
 * state or logic of its own.
 */
package app.paymentmethod.ui

import androidx.compose.runtime.Composable
import app.i18n.Translations
import app.ui.compose.PaymentMethodScreen
import payment.flow.PaymentGateway

@Composable
internal fun PaymentMethodScreenBody(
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
) {
    // The arguments are positional, so their order must match PaymentMethodScreen's parameters.
    // Swapping callbacks of the same type, such as onSelect and onSelectMethod, would still
    // compile but would mix up their behaviour.
    PaymentMethodScreen(
        strings,
        onBack,
        state,
        onSelect,
        onSelectMethod,
        items,
        onDelete,
        viewModel,
        onPaymentChange,
        onDismiss,
        onCardChange,
        onRetry,
        onSubmit,
        subtitle,
        payMode,
        isEnabled,
        onRemove,
        showDetails
    )
}
