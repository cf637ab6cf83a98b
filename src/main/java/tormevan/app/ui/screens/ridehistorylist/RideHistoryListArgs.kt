/*
 * Holds the controlFlow text passed to the ride history list.
 */
package tormevan.app.ui.screens.ridehistorylist

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideHistoryListArgs(val controlFlow: String)
