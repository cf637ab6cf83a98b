/*
 * Builds fixed composable content that shows the payment methods list sheet with sample data. It
 * gives three methods (cash, a masked card number and a label too long for one line) and two add
 * options, all wired to no-op callbacks. EmptyPaymentContent draws nothing at all.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import previewdata.PreviewData
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod
import shared.PaymentMethodsListSheet

val EmptyPaymentContent: @Composable () -> Unit = {}

val PaymentMethodsScreenContent: @Composable () -> Unit = {
    Column {
        // An empty selectedMethodId matches none of the sample ids "1" to "3". Loading off,
        // buttons on, no error and hidden input leave the sheet idle.
        PaymentMethodsListSheet(
            paymentMethods = listOf(
                PaymentMethod("1", "Cash", false, ""),
                PaymentMethod("2", "*7878", true, ""),
                PaymentMethod("3", "Test very, very long text. Test very, very long text.", true, "")
            ),
            addPaymentMethods = listOf(
                AddPaymentMethod("Add new payment card", "", null, 0L, "0", iconUrl = ""),
                AddPaymentMethod("Add PayPal", "", null, 0L, "0", iconUrl = "")
            ),
            onPaymentMethodClick = onPreviewPaymentMethodClick,
            paymentSettings = PreviewData.paymentSettings,
            onPaymentMethodAction = onPreviewPaymentMethodAction,
            extraItems = emptyList(),
            onAddPaymentMethodClick = onPreviewAddPaymentMethodClick,
            selectedMethodId = "",
            isLoading = false,
            areButtonsEnabled = true,
            errorMessage = null,
            onTextAction = onPreviewTextAction,
            showInput = false
        )
    }
}
