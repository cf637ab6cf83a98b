/*
 * Checks the text forms of rental dates and durations. A date shows the day without a leading
 * zero, the short month from the translation list and the clock time with seconds dropped. An
 * empty input gives empty text.
 */
package app.rental.home;

import static org.junit.Assert.assertEquals;

import app.localization.LocaleList;
import app.ui.compose.TimeFormatting;
import java.util.Map;
import org.junit.Test;

public class RentalDatesTest {
    private final LocaleList strings = new LocaleList(Map.of("month.march.short", "Mar"));

    @Test
    public void formatsDayMonthAndClockTime() {
        assertEquals("5 Mar | 09:07", RentalDates.formatDate("2024-03-05T09:07", strings));
        assertEquals("", RentalDates.formatDate("", strings));
        // an untranslated month shows its key
        assertEquals("30 month.june.short | 18:45", RentalDates.formatDate("2024-06-30T18:45:10", strings));
        assertEquals("RentalDates(startDate=a, endDate=b)", new RentalDates("a", "b").toString());
    }

    @Test
    public void formatsDurations() {
        // 75 seconds is 1 minute 15, with minutes padded to two digits; 7205 is 2 hours 0 minutes
        // 5 seconds, and the hour is left unpadded.
        assertEquals("01:15", TimeFormatting.formatSeconds(75));
        assertEquals("2:00:05", TimeFormatting.formatSeconds(7205));
    }
}
