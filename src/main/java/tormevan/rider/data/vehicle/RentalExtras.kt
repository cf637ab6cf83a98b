package tormevan.rider.data.vehicle

/** An add-on (child seat, extra insurance...) offered with a rental. */
data class Addon(@JvmField val id: Int, @JvmField val title: String)

/** The payment method chosen for a ride; [type] OPEN_WALLET or OPEN_PAYMENT_METHOD tells which screen changes it. */
data class SelectedPaymentMethod(@JvmField val id: String?, @JvmField val type: String?, @JvmField val title: String?)
