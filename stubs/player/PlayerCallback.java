// Stands in for media3's OggSeeker (the seeking side of an extractor) with a playback-state callback,
// under the invented name player.PlayerCallback.
package player;

import extractor.ExtractorInput;
import extractor.SeekMap;

public interface PlayerCallback {
    void onStateChanged(int state);

    /** The next position to read from, or -1 when the seeker needs no read. */
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long timeUs);
}
