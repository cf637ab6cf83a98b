package encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

// Expected codewords worked out from ISO 15438 (text, byte and numeric compaction).
public class Base900CodecTest {
    private static int[] codes(StringBuilder sb) {
        return sb.chars().toArray();
    }

    private static int[] text(String msg, int start, int count, int mode, int endMode) {
        StringBuilder sb = new StringBuilder();
        assertEquals(endMode, Base900Codec.encodeText(msg, start, count, sb, mode));
        return codes(sb);
    }

    @Test
    public void textSubModes() {
        // P D F, ml, 4 1 7, pad
        assertArrayEquals(new int[]{453, 178, 121, 239}, text("PDF417", 0, 6, 0, 2));
        // ll a b sp c, pad
        assertArrayEquals(new int[]{810, 56, 89}, text("ab c", 0, 4, 0, 1));
        // A, ps !, pad
        assertArrayEquals(new int[]{29, 329}, text("A!", 0, 2, 0, 0));
        // segment "1@;" at offset 2: ml 1, pl (next is punctuation too) @ ;, pad
        assertArrayEquals(new int[]{841, 753, 29}, text("XX1@;", 2, 3, 0, 3));
        // characters past ASCII have no text value and do not throw
        text("1@\u00e9", 0, 3, 0, 2);
    }

    @Test
    public void bytes() {
        StringBuilder sb = new StringBuilder();
        Base900Codec.encodeBytes("abc123z".getBytes(StandardCharsets.ISO_8859_1), 7, 1, sb);
        assertArrayEquals(new int[]{901, 163, 179, 503, 475, 279, 'z'}, codes(sb));
        sb.setLength(0);
        Base900Codec.encodeBytes(new byte[]{-1, -1, -1, -1, -1, -1}, 6, 1, sb);
        assertArrayEquals(new int[]{924, 429, 11, 71, 222, 855}, codes(sb));
        sb.setLength(0);
        Base900Codec.encodeBytes(new byte[]{-56}, 1, 0, sb);
        assertArrayEquals(new int[]{913, 200}, codes(sb));
    }

    @Test
    public void numeric() {
        StringBuilder sb = new StringBuilder();
        Base900Codec.encodeNumeric(1, 15, "x000213298174000", sb);
        assertArrayEquals(new int[]{1, 624, 434, 632, 282, 200}, codes(sb));
    }
}
