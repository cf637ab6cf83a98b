/*
 * Wraps a PendingIntent as a value object: the constructor passes it to the superclass and also
 * keeps it in a field, and equality, hashing and the text form all come from that one field.
 */
package app.taxi.home;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsPendingIntent extends df.q0_2 {
    public final PendingIntent pendingIntent;

    public LocationSettingsPendingIntent(PendingIntent pendingIntent) {
        super(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSettingsPendingIntent)) {
            return false;
        }
        LocationSettingsPendingIntent locationSettingsPendingIntent = (LocationSettingsPendingIntent) obj;
        if (!Intrinsics.areEqual(this.pendingIntent, locationSettingsPendingIntent.pendingIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only pendingIntent, matching equals; a null pendingIntent makes this throw
        // NullPointerException, although equals accepts it.
        return this.pendingIntent.hashCode();
    }

    @Override
    public String toString() {
        return "LocationSettingsPendingIntentCenterUser(pendingIntent=" + this.pendingIntent + ")";
    }
}
