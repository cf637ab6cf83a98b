// Stands in for j$.time.LocalDateTime, the desugared-library copy of java.time.LocalDateTime:
// a thin delegate onto java.time.
package j$.time;

import java.time.Month;

public final class LocalDateTime {
    public final java.time.LocalDateTime value;

    public LocalDateTime(java.time.LocalDateTime value) {
        this.value = value;
    }

    /** Parses ISO local date-time text such as 2024-03-05T09:07; throws DateTimeParseException otherwise. */
    public static LocalDateTime parse(CharSequence text) {
        return new LocalDateTime(java.time.LocalDateTime.parse(text));
    }

    public Month getMonth() {
        return value.getMonth();
    }

    public int getDayOfMonth() {
        return value.getDayOfMonth();
    }

    public int getHour() {
        return value.getHour();
    }

    public int getMinute() {
        return value.getMinute();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalDateTime && value.equals(((LocalDateTime) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
