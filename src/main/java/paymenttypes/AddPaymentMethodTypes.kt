package paymenttypes

/**
 * The kinds of payment method a rider can add, passed around as codes (1-based; 0 is none), in
 * this order.
 */
object AddPaymentMethodTypes {
    val entries = listOf("ADD_CARD", "GOOGLE_PAY", "ADD_BANCONTACT", "ADD_IDEAL", "ADD_BANK_ACCOUNT", "WEB_PAYMENT")

    fun name(code: Int): String = entries[code - 1]
}
