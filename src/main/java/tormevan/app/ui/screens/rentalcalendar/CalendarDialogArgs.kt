/*
 * Dialog arguments Moshi reads from JSON; rentalMaxExtensionDate may be absent or null.
 */
package tormevan.app.ui.screens.rentalcalendar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarDialogArgs(
    val startDate: String,
    val endDate: String,
    val rentalMaxExtensionDate: String? = null,
)
