package tormevan.rider.data.payment

/**
 * A corporate account offered as a way to pay, with the payment method it pays through: the row shows the
 * method's [title] and the account's name as its [details] line.
 */
data class CorporateMethod(val account: CorporateAccount, val paymentMethod: PaymentMethod) {
    @JvmField val title: String = paymentMethod.title
    @JvmField val details: String? = account.name
}
