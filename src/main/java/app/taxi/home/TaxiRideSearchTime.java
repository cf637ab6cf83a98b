/*
 * Value object that pairs a count of seconds already passed with the SystemClock.elapsedRealtime
 * reading taken when the object was built.
 */
package app.taxi.home;

import android.os.SystemClock;

public final class TaxiRideSearchTime {
    public final int secondsPassed;
    public final long elapsedRealtimeWhenCreated;

    public TaxiRideSearchTime(int i) {
        // The clock is read in the constructor, so two instances built from the same count at
        // different moments are not equal.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.secondsPassed = i;
        this.elapsedRealtimeWhenCreated = elapsedRealtime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiRideSearchTime)) {
            return false;
        }
        TaxiRideSearchTime taxiRideSearchTime = (TaxiRideSearchTime) obj;
        if (this.secondsPassed != taxiRideSearchTime.secondsPassed) {
            return false;
        }
        if (this.elapsedRealtimeWhenCreated != taxiRideSearchTime.elapsedRealtimeWhenCreated) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.secondsPassed;
        int i2 = i * 31;
        long j = this.elapsedRealtimeWhenCreated;
        // Folds the 64-bit timestamp to 32 bits by XOR of its two halves, as Long.hashCode does,
        // then adds 31 times secondsPassed.
        return i2 + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "TaxiRideSearchTime(secondsPassed=" + this.secondsPassed + ", elapsedMillisSinceBootWhenCreated=" + this.elapsedRealtimeWhenCreated + ")";
    }
}
