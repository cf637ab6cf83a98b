/*
 * Checks that TaxiRideSearchTime equality covers both the number passed in and the elapsed
 * realtime captured when the object is built.
 */
package app.taxi.home;

import static org.junit.Assert.*;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaxiRideSearchTimeTest {
    @Test
    public void equalOnlyAtTheSameClockReading() {
        TaxiRideSearchTime first = new TaxiRideSearchTime(12);
        assertEquals(first, new TaxiRideSearchTime(12));
        assertNotEquals(first, new TaxiRideSearchTime(13));
        // Robolectric's clock stands still until it is advanced, so the first two instances match.
        // One second later the captured reading is 1000 ms higher.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TaxiRideSearchTime later = new TaxiRideSearchTime(12);
        assertNotEquals(first, later);
        assertEquals(first.elapsedRealtimeWhenCreated + 1000, later.elapsedRealtimeWhenCreated);
    }
}
