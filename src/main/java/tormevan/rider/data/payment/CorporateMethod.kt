package tormevan.rider.data.payment

/** A corporate account offered as a way to pay, with the payment method it pays through. */
data class CorporateMethod(val account: CorporateAccount, val paymentMethod: PaymentMethod)
