package fg

import java.time.DayOfWeek

/** A month page of the rental calendar: its title, year, month, the day offset of its first row and the week's first day. */
data class CalendarDay(val title: String, val year: Int, val dayOffset: Int, val month: Int, val firstDayOfWeek: DayOfWeek)
