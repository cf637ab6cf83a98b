/*
 * Ride details the rate-ride screen receives as JSON; the last two fields may be omitted.
 */
package tormevan.app.ui.screens.rateride

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateRideArgs(
    val totalPaid: String?,
    val paymentInfo: String?,
    val rideId: Int,
    val controlFlow: String,
    val vehicleId: Int? = null,
    val damageReportingEnabled: Boolean = false,
)
