package wf

import fg.CalendarDay
import vg.ViewState

/** The rental calendar: the chosen period, the months shown, the time picker's step and hours, and whether its dialog is open. */
data class CalendarUiState(
    val viewState: ViewState,
    val months: List<Pair<String, CalendarDay>>,
    val startDate: String?,
    val endDate: String?,
    val startTime: String?,
    val endTime: String?,
    val minuteStep: Int,
    val startHour: Int,
    val endHour: Int,
    val showDialog: Boolean,
)
