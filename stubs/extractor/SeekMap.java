// Stands in for media3's SeekMap.
package extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
