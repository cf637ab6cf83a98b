/*
 * Moshi-serialisable argument holding the id of the ride to cancel.
 */
package tormevan.app.ui.screens.taxicancelbooking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTaxiBookingArgs(val rideId: Int)
