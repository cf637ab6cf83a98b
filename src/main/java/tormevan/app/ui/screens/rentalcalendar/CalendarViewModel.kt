/*
 * Backs a calendar dialog that offers the seven days after a period's start as new end days. Its
 * arguments arrive in the SavedStateHandle under "argumentPlaceholder" as URL-encoded JSON, which
 * is decoded and parsed by Moshi into dialogArgs. init fills the CalendarUiState from those
 * arguments. pickDay or close then pops the dialog's route, and pickDay also passes back a result
 * built from the same arguments.
 */
package tormevan.app.ui.screens.rentalcalendar

import Gg.RideStateRepository
import Kg.NetworkClient
import Kg.UserSessionStore
import Lg.LocationRepository
import Qg.BookingRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import fg.CalendarDay
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import navigation.NavigationResult
import navigation.PopBackStack
import wf.CalendarSelection
import vg.BaseViewModel
import vg.UiStateHolder
import vg.ViewState
import wf.CalendarUiState

class CalendarViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataRepository: NetworkClient,
    private val preferences: UserSessionStore,
    private val dateFormatter: LocationRepository,
    private val eventLogger: BookingRepository,
    private val taskRunner: RideStateRepository
) : BaseViewModel() {

    /**
     * Throws if the key is absent; a JSON null payload leaves it null, and then init and pickDay
     * do nothing.
     */
    val dialogArgs: CalendarDialogArgs? = run {
        val argsEncoded: String = savedStateHandle["argumentPlaceholder"]
            ?: throw Throwable("argumentPlaceholder not set")
        val argsDecoded = URLDecoder.decode(argsEncoded, "utf-8")
        val moshi = Moshi.Builder().build()
        val argsJsonAdapter = moshi.adapter(CalendarDialogArgs::class.java)
        argsJsonAdapter.fromJson(argsDecoded)
    }

    override val uiState =
        UiStateHolder(
            viewModelScope,
            CalendarUiState(ViewState(), emptyList(), null, null, null, null, 15, 0, 0, false),
            { time: ZonedDateTime -> toCalendarDay(time) },
            { isVisible: Boolean -> updateDialogVisibility(isVisible) }
        )

    init {
        // The args' period: its dates and times, and the week of days after its start to end it on.
        dialogArgs?.let { args ->
            val start = LocalDateTime.parse(args.startDate)
            // LocalDateTime.parse takes ISO local date-times only and throws
            // DateTimeParseException on anything else, such as a string with an offset.
            val end = LocalDateTime.parse(args.endDate)
            updateState<CalendarUiState>(null) {
                // Entry i is the start date plus i + 1 days at UTC, which is the day pickDay(i)
                // ends the period on.
                it.copy(
                    months = (1L..7L).map { day -> toCalendarDay(start.plusDays(day).atZone(ZoneOffset.UTC)) },
                    startDate = start.toLocalDate().toString(), endDate = end.toLocalDate().toString(),
                    startTime = start.toLocalTime().toString(), endTime = end.toLocalTime().toString(),
                )
            }
        }
    }

    /**
     * The rider picked the [index]th day offered: the period ends that day at its end time. A booking's
     * extension (args with rentalMaxExtensionDate) gives the home the new end, a new booking the period.
     */
    fun pickDay(index: Int) {
        val args = dialogArgs ?: return
        // For index 2 the end is the start's date plus 3 days at endDate's time of day;
        // LocalDateTime.toString leaves out seconds when they are zero.
        val end = LocalDateTime.parse(args.startDate).toLocalDate().plusDays(index + 1L).atTime(LocalDateTime.parse(args.endDate).toLocalTime()).toString()
        val result = if (args.rentalMaxExtensionDate != null) NavigationResult(end, "BookingExtendedCalendarResult")
        else NavigationResult(CalendarSelection(args.startDate, end), "RentalCalendarResult")
        taskRunner.collector.navigator.navigate(PopBackStack(ROUTE, true, result))
    }

    fun close() = taskRunner.collector.navigator.navigate(PopBackStack(ROUTE, true))

    private companion object {
        const val ROUTE = "rentalCalendarRoute/{argumentPlaceholder}"
    }

    /**
     * Keys each day by its day of month as a string; only the year and month value come from the
     * time, and the other CalendarDay arguments are fixed.
     */
    private fun toCalendarDay(time: ZonedDateTime): Pair<String, CalendarDay> {
        return time.dayOfMonth.toString() to CalendarDay(
            "",
            time.year,
            0,
            time.monthValue,
            DayOfWeek.MONDAY
        )
    }

    private fun updateDialogVisibility(isVisible: Boolean) {
        updateState<CalendarUiState>(null) { it.copy(showDialog = isVisible) }
    }
}
