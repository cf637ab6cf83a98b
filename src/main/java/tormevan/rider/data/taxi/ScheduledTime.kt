package tormevan.rider.data.taxi

import com.squareup.moshi.JsonClass

/**
 * A time of day offered for a scheduled taxi ride: [time] is "HH:mm", [label] the text shown.
 */
@JsonClass(generateAdapter = true)
data class ScheduledTime(@JvmField val time: String, @JvmField val label: String)
