package wf

/** The period picked in the rental calendar, as zone-less ISO local date-times. */
data class CalendarSelection(@JvmField val startDate: String, @JvmField val endDate: String)
