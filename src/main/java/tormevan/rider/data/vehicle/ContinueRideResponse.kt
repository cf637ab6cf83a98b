package tormevan.rider.data.vehicle

import app.rides.ContinueRideResponse

/** The paused ride goes on. */
object ContinueRideResponseSuccess : ContinueRideResponse

/** The ride could not go on: for lack of [amount] (cents, [currency]) when [insufficientFunds], else for [message]. */
data class ContinueRideResponseError(
    @JvmField val message: String?,
    @JvmField val insufficientFunds: Boolean = false,
    @JvmField val amount: Long = 0,
    @JvmField val currency: String? = null,
) : ContinueRideResponse
