// Stands in for media3's CuesWithTiming under the invented name timing.TimedValue: a value with its
// start time.
package timing;

public final class TimedValue {
    public final Object value;
    public final long timeUs;

    public TimedValue(Object value, long timeUs) {
        this.value = value;
        this.timeUs = timeUs;
    }
}
