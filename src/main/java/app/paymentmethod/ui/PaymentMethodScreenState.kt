package app.paymentmethod.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import components.LoadingIndicator
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/** What the payment-method screen shows. */
sealed interface PaymentMethodState : paymentui.PaymentMethodsState

object LoadingPaymentMethods : PaymentMethodState

/**
 * The rider's [methods] with the current pick ([selection]), the methods they can add, Stripe's keys
 * and the setup intent under way ([clientSecret]), and what the server said about the last failed
 * request ([notice]).
 */
data class LoadedPaymentMethods(
    val methods: List<PaymentMethod>,
    val selection: SelectionState?,
    val addMethods: List<AddPaymentMethod>,
    val publishableKey: String?,
    val ephemeralKey: String?,
    val customerId: String?,
    val clientSecret: String?,
    val notice: String?,
) : PaymentMethodState

/** A saved method's row: its title, a tick when it is the pick, a spinner while the pick is under way, an arrow to pay. */
@Composable
internal fun PaymentMethodRowContent(method: PaymentMethod, isSelected: Boolean, editable: Boolean, showArrow: Boolean, selection: SelectionState?) {
    Row {
        Text(method.title)
        if (isSelected) LoadingIndicator() else if (selection?.methodId == method.id) Text("\u2713")
        if (showArrow && !editable) Text("\u203a")
    }
}
