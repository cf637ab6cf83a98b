/*
 * Checks that RentalZones compares both ids. The expected hashes fit 31 times the first id plus
 * the second, with null counting as 0: 3 × 31 + 5 = 98, and 0 × 31 + 5 = 5.
 */
package app.rental.home;

import static org.junit.Assert.*;

import org.junit.Test;

public class RentalZonesTest {
    @Test
    public void equalOnlyWhenBothIdsMatch() {
        assertEquals(new RentalZones(3, null), new RentalZones(3, null));
        assertNotEquals(new RentalZones(3, 5), new RentalZones(3, null));
        assertEquals(98, new RentalZones(3, 5).hashCode());
        assertEquals(5, new RentalZones(null, 5).hashCode());
    }
}
