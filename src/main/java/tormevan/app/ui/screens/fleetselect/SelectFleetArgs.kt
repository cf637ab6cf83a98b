/*
 * Carries the fleet screen's one required argument, read from JSON via Moshi.
 */
package tormevan.app.ui.screens.fleetselect

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectFleetArgs(
    val controlFlow: String,
)
