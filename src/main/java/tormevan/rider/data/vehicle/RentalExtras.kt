package tormevan.rider.data.vehicle

/** The payment method chosen for a ride; [type] OPEN_WALLET or OPEN_PAYMENT_METHOD tells which screen changes it. */
data class SelectedPaymentMethod(@JvmField val id: String?, @JvmField val type: String?, @JvmField val title: String?)
