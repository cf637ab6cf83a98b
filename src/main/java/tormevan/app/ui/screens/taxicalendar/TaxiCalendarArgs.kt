/*
 * Moshi-serialisable arguments: the dates and times to choose from, plus an optional preselected
 * date string and time string.
 */
package tormevan.app.ui.screens.taxicalendar

import com.squareup.moshi.JsonClass

import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

@JsonClass(generateAdapter = true)
data class TaxiCalendarArgs(
    val dates: List<ScheduledDate>,
    val times: List<ScheduledTime>,
    val selectedDate: String?,
    val selectedTime: String?
)
