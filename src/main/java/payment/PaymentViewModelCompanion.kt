package payment

/** What the payment-method view model's companion offers the compiled screen. */
open class PaymentViewModelCompanion {
    companion object {
        /** The progress key an add of [type] sets while it is under way (the add action of that type). */
        @JvmStatic
        fun inProgressKey(type: String): String =
            tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel.methodKey(type)
    }
}
