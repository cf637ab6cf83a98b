package tormevan.rider.data.payment

/** The rider's corporate account as a payment method: its [id], [title] and the account's [details] line. */
data class CorporateMethod(@JvmField val id: String, @JvmField val title: String, @JvmField val details: String?)
