/*
 * Holds a start and end date string pair with value equality. It also formats one ISO local
 * date-time string into a short label from the day of month, a localized short month name, the
 * hour and the minute.
 */
package app.rental.home;

import app.localization.LocaleList;
import app.ui.compose.TimeFormatting;

import j$.time.LocalDateTime;

import java.util.Locale;

public final class RentalDates {
    public final String startDate;
    public final String endDate;

    public RentalDates(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static String formatDate(String str, LocaleList localeList) {
        // An empty string is returned unchanged. Any other text must parse as a LocalDateTime, or
        // parse throws DateTimeParseException.
        if (str.length() == 0) {
            return str;
        }
        LocalDateTime parsed = LocalDateTime.parse(str);
        // The lookup key comes from the month's enum name in lower case, so March yields
        // "month.march.short".
        String monthShort = localeList.getString("month." + parsed.getMonth().name().toLowerCase(Locale.ROOT) + ".short");
        int dayOfMonth = parsed.getDayOfMonth();
        String timeText = TimeFormatting.twoDigits(parsed.getHour());
        String minuteText = TimeFormatting.twoDigits(parsed.getMinute());
        return sa.o_2.i(new StringBuilder().append(dayOfMonth).append(" ").append(monthShort).append(" | ").append(timeText), ":", minuteText);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RentalDates)) {
            return false;
        }
        RentalDates that = (RentalDates) other;
        return C7.b_2.m(this.startDate, that.startDate) && C7.b_2.m(this.endDate, that.endDate);
    }

    public final int hashCode() {
        // Agrees with equals, since equal strings give equal sums. For example, string hashes of 1
        // for start and 2 for end give 2 + 1 * 31 = 33.
        return this.endDate.hashCode() + this.startDate.hashCode() * 31;
    }

    public final String toString() {
        return sa.o_2.i(new StringBuilder("RentalDates(startDate=").append(this.startDate).append(", endDate="), this.endDate, ")");
    }
}
