package shared

import androidx.compose.runtime.Composable
import app.paymentmethod.ui.SelectionState
import app.ui.compose.PaymentMethodList
import components.LoadingIndicator
import localization.Translations
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/**
 * The payment-method list under the name the preview content calls it (app.ui.compose.PaymentMethodList):
 * the methods with [selectedMethodId] picked (none when blank), a swipe hands a method's id to
 * [onPaymentMethodAction], the methods to add (enabled with [areButtonsEnabled]), [errorMessage] above,
 * and with [showInput] the corporate actions ([onTextAction]); a spinner instead while [isLoading].
 */
@Composable
fun PaymentMethodsListSheet(
    paymentMethods: List<PaymentMethod>,
    addPaymentMethods: List<AddPaymentMethod>,
    onPaymentMethodClick: (PaymentMethod) -> Unit,
    paymentSettings: Translations,
    onPaymentMethodAction: (String) -> Unit,
    extraItems: List<String>,
    onAddPaymentMethodClick: (AddPaymentMethod) -> Unit,
    selectedMethodId: String,
    isLoading: Boolean,
    areButtonsEnabled: Boolean,
    errorMessage: String?,
    onTextAction: (String) -> Unit,
    showInput: Boolean,
) {
    if (isLoading) return LoadingIndicator()
    PaymentMethodList(
        paymentMethods, selectedMethodId.takeIf { it.isNotBlank() }?.let { SelectionState(it, false) }, addPaymentMethods,
        { onPaymentMethodClick(it as PaymentMethod) }, paymentSettings, { onPaymentMethodAction(it as String) }, extraItems,
        { onAddPaymentMethodClick(it as AddPaymentMethod) }, "", false, areButtonsEnabled, errorMessage,
        { onTextAction(it as String) }, showInput,
    )
}
