/*
 * Checks EnumList lookups over enum arrays: membership, indexOf and lastIndexOf by value, get by
 * position, and the exception message when the index equals the size. TimeUnit.values() lists
 * constants in ordinal order, so each constant's index there is its ordinal.
 */
package enums;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class EnumListTest {
    @Test
    public void looksUpByOrdinal() {
        EnumList all = new EnumList(TimeUnit.values());
        EnumList head = new EnumList(new Enum[] {TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS});
        assertTrue(all.contains(TimeUnit.HOURS));
        assertEquals(TimeUnit.HOURS.ordinal(), all.indexOf(TimeUnit.HOURS));
        assertFalse(head.contains(TimeUnit.DAYS));
        assertEquals(-1, head.lastIndexOf(TimeUnit.DAYS));
        // A String equal to the constant's name is a different object, so indexOf gives -1
        // although MICROSECONDS is in the list.
        assertEquals(-1, head.indexOf("MICROSECONDS"));
        assertEquals(TimeUnit.MICROSECONDS, head.get(1));
        try {
            head.get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 2, size: 2", e.getMessage());
        }
    }
}
