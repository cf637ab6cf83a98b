/*
 * Holds four static b_2 values. Each is built from one of RentalRideStateContent's zone filter
 * contents, false and a fixed integer. All four are created once, when the class is first
 * initialized, and every reader sees the same objects.
 */
package app.rental.home;

import P0.b_2;

public abstract class RentalRideStates {
    public static final b_2 zoneFilterA;
    public static final b_2 zoneFilterB;
    public static final b_2 zoneFilterC;
    public static final b_2 zoneFilterD;

    static {
        RentalRideStateContent rentalZoneA = RentalRideStateContent.zoneFilterAContent;
        zoneFilterA = new b_2(rentalZoneA, false, -57960438);
        RentalRideStateContent rentalZoneB = RentalRideStateContent.zoneFilterBContent;
        zoneFilterB = new b_2(rentalZoneB, false, -2057932582);
        RentalRideStateContent rentalZoneC = RentalRideStateContent.zoneFilterCContent;
        zoneFilterC = new b_2(rentalZoneC, false, 824467797);
        RentalRideStateContent rentalZoneD = RentalRideStateContent.zoneFilterDContent;
        zoneFilterD = new b_2(rentalZoneD, false, 937767107);
    }
}
