package tormevan.rider.data.taxi

import com.squareup.moshi.JsonClass

/**
 * A day offered for a scheduled taxi ride: [date] is the value matched against the selection,
 * [label] the text shown (for example "Tomorrow").
 */
@JsonClass(generateAdapter = true)
data class ScheduledDate(@JvmField val date: String, @JvmField val label: String)
