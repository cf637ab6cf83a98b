/*
 * Route arguments for the end ride screen, passed as JSON, where only title may be null.
 */
package tormevan.app.ui.screens.endride

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndRideArgs(
    val controlFlow: String,
    val vehicleId: Int,
    val title: String?,
    val endRidePhotoTexts: List<List<String>>,
    val damageReportingEnabled: Boolean,
)
