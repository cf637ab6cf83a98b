package tormevan.rider.data.payment

/** A top-up amount the wallet offers: [amount] in cents and its text as shown. */
data class TopUpOption(@JvmField val amount: Long, @JvmField val label: String)
