/*
 * Decodes TaxiCalendarArgs from a URL-encoded JSON saved-state argument and derives the initially
 * selected date and time indexes as observable state. Property order matters: arguments must be
 * initialised before the index flows, because their initialisers and findNextTimeIndex read it.
 * The date index is offset by one from dates, with 0 meaning no matching selection. The time index
 * points directly into times.
 */
package tormevan.app.ui.screens.taxicalendar

import network.NetworkClient

import com.squareup.moshi.Moshi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.net.URLDecoder
import java.util.Calendar

import events.EventLogger

/**
 * ARGUMENTS IN [TaxiCalendarArgs] IS PASSED AS JSON IN ARGUMENT PLACEHOLDER.
 */
class TaxiCalendarViewModel(savedStateHandle: SavedStateHandle, internal val navigator: EventLogger, private val scope: NetworkClient): ViewModel() {

    /**
     * Throws if the placeholder is missing, and the !! fails if the JSON decodes to null. The
     * plain Moshi finds the adapter through the JsonClass annotation on TaxiCalendarArgs.
     */
    internal val arguments =
        Moshi.Builder()
            .build()
            .adapter(TaxiCalendarArgs::class.java)
            .fromJson(
                URLDecoder.decode(
                    savedStateHandle.get<String>("argumentPlaceholder")
                        ?: throw Throwable("argumentPlaceholder not set"),
                    "utf-8"
                )
            )!!

    /**
     * For example, with dates A, B and C and selectedDate B, indexOfFirst returns 1 and the stored
     * index is 2. A null or unmatched date gives 0.
     */
    val selectedDateIndex = MutableStateFlow(
        when (arguments.selectedDate) {
            null -> 0
            else -> arguments.dates.indexOfFirst { it.date == arguments.selectedDate }.let { if(it >= 0) it + 1 else 0 }
        }
    )

    val selectedDateIndexFlow = selectedDateIndex.asStateFlow()

    /**
     * Uses the next time after now when no time is given or the given time is not in the list. For
     * example, times 09:00 and 10:30 with selectedTime 10:30 give 1.
     */
    val selectedTimeIndex = MutableStateFlow(
        when(arguments.selectedTime) {
            null -> findNextTimeIndex()
            else -> arguments.times.indexOfFirst { it.time == arguments.selectedTime }
                .let { if(it >= 0) it else findNextTimeIndex() }
        }
    )

    val selectedTimeIndexFlow = selectedTimeIndex.asStateFlow()

    /**
     * Returns the index of the first time strictly after the current local hour and minute, or 0
     * if there is none. At 10:30, the times 09:00, 10:30 and 11:00 give 2. At 23:59, any list
     * gives 0. Each time must split on a colon into an integer hour and minute, or toInt or the
     * indexing throws.
     */
    private fun findNextTimeIndex() = run {
        val current = Calendar.getInstance()
        val hour = current[Calendar.HOUR_OF_DAY]
        val minute = current[Calendar.MINUTE]
        arguments.times.map { scheduledTime ->
            scheduledTime.time.split(":")
        }.indexOfFirst { times ->
            val itemHour = times[0].toInt()
            val itemMinute = times[1].toInt()
            if(itemHour > hour) true else {
                if(itemHour == hour) {
                    if(itemMinute > minute) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }.let { if(it < 0) 0 else it }
    }
}
