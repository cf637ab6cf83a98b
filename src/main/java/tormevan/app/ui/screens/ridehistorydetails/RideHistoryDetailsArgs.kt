/*
 * Holds the ride id and controlFlow text passed to ride details.
 */
package tormevan.app.ui.screens.ridehistorydetails

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideHistoryDetailsArgs(val rideId: Int, val controlFlow: String)
