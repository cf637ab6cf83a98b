/*
 * Builds a table sized to the number of TaxiRideStatus constants that maps ordinals 3, 5 and 6 to
 * cases 1, 2 and 3; every other ordinal maps to 0.
 */
package app.taxi.home;

import taxidata.TaxiRideStatus;

// Switch labels indexed by TaxiRideStatus ordinal.
public abstract class RideStatusSwitchMap {
    public static final int[] $SwitchMap$taxidata$TaxiRideStatus;

    static {
        int[] mapping = new int[TaxiRideStatus.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$taxidata$TaxiRideStatus = mapping;
    }
}
