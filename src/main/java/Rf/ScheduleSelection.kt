package Rf

import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

/** The date and time the rider picked for a scheduled taxi ride (none yet: null). */
data class ScheduleSelection(@JvmField val date: ScheduledDate?, @JvmField val time: ScheduledTime?)
