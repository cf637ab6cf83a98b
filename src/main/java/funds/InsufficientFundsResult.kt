package funds

/** The insufficient-funds screen's answer to the home: the rider topped up by [amount] (cents). */
data class InsufficientFundsResult(@JvmField val amount: Long)
