// Stands in for j$.time.ZonedDateTime, the desugared-library copy of java.time.ZonedDateTime:
// a thin delegate onto java.time.
package j$.time;

public final class ZonedDateTime {
    public final java.time.ZonedDateTime value;

    public ZonedDateTime(java.time.ZonedDateTime value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZonedDateTime && value.equals(((ZonedDateTime) other).value);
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
