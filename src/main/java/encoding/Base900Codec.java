/*
 * Encodes bytes, text and digit strings into char codewords appended to a caller's StringBuilder.
 * encodeBytes packs six bytes into five base-900 digits. encodeText maps characters to base-30
 * values through four sub-modes and pairs them into single codewords. encodeNumeric converts runs
 * of up to 44 digits to base 900. encodeText reads decodeTableA and decodeTableB, which the static
 * block builds from the two alphabets when the class loads.
 */
package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base900Codec {
    public static final Charset latin1Charset;
    public static final byte[] alphabetA = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] alphabetB = new byte[]{59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    /**
     * Maps a byte value below 128 to its index in alphabetA, or to -1 when the value is not there.
     */
    public static final byte[] decodeTableA = new byte[128];
    /**
     * Same mapping for alphabetB; encodeText treats -1 as "not in this alphabet".
     */
    public static final byte[] decodeTableB = new byte[128];

    /**
     * A space passes both this test and isLowerOrSpace, so a space never forces a switch between
     * sub-modes 0 and 1.
     */
    public static boolean isUpperOrSpace(char ch) {
        return (ch >= 'A' && ch <= 'Z') || ch == ' ';
    }

    public static boolean isLowerOrSpace(char ch) {
        return (ch >= 'a' && ch <= 'z') || ch == ' ';
    }

    public static void encodeBytes(byte[] buffer, int len, int mode, final StringBuilder result) {
        int i;
        // The lead char depends on the input: a single byte in mode 0 gets the first marker, a
        // length that is a multiple of six gets the second, and anything else gets the third. For
        // example, len 12 takes the second and len 7 takes the third.
        if (len == 1 && mode == 0) {
            result.append('\u0391');
        } else if (len % 6 == 0) {
            result.append('\u039c');
        } else {
            result.append('\u0385');
        }
        final char[] buf = new char[5];
        // Every six bytes become five base-900 digits, most significant first
        for (i = 0; len - i >= 6; i += 6) {
            // Six bytes form a value below 2^48 (about 2.8e14), which fits in five base-900 digits
            // since 900^5 is about 5.9e14. For example, bytes 0,0,0,0,3,132 give 900, stored as
            // 0,1,0,0,0 and appended reversed as 0,0,0,1,0.
            long val = 0;
            for (int j = 0; j < 6; j++)
                val = (val << 8) + (buffer[i + j] & 255);
            for (int k = 0; k < 5; k++) {
                buf[k] = (char) (val % 900L);
                val /= 900L;
            }
            for (int l = buf.length - 1; l >= 0; l--)
                result.append(buf[l]);
        }
        // Leftover bytes (len % 6) are written as one char per byte value; for example, len 8
        // gives five codewords followed by two raw bytes.
        for (; i < len; i++)
            result.append((char) (buffer[i] & 255));
    }

    /**
     * Returns the sub-mode in effect after the last character, so the caller can pass it back as
     * initCoding. count must be at least one, because the first character is encoded before count
     * is tested.
     */
    public static int encodeText(CharSequence msg, int startpos, int count, StringBuilder result, int initCoding) {
        final StringBuilder tmp = new StringBuilder(count);
        int i = 0;
        int c = initCoding;
        // A mode switch re-reads the same character in the new mode
        while (true) {
            final char ch = msg.charAt(startpos + i);
            final char ci = ch < 128 ? ch : 0; // past the tables: no text value, like NUL
            switch (c) {
                case 0:
                    if (isUpperOrSpace(ci)) {
                        if (ci == ' ')
                            tmp.append((char) 26);
                        else
                            tmp.append((char) (ci - 'A'));
                        break;
                    }
                    if (isLowerOrSpace(ci)) {
                        // Value 27 here latches to sub-mode 1 for all following characters.
                        tmp.append((char) 27);
                        c = 1;
                        continue;
                    }
                    if (decodeTableA[ci] != -1) {
                        tmp.append((char) 28);
                        c = 2;
                        continue;
                    }
                    // A character that is neither a letter nor in alphabetA gets 29 plus its
                    // alphabetB index for this one character, and the sub-mode stays 0.
                    tmp.append((char) 29);
                    tmp.append((char) decodeTableB[ci]);
                    break;
                case 1:
                    if (isLowerOrSpace(ci)) {
                        if (ci == ' ')
                            tmp.append((char) 26);
                        else
                            tmp.append((char) (ci - 'a'));
                        break;
                    }
                    if (isUpperOrSpace(ci)) {
                        // In sub-mode 1, an upper-case letter is written as 27 plus its letter
                        // value without leaving sub-mode 1, so only this one character is
                        // affected.
                        tmp.append((char) 27);
                        tmp.append((char) (ci - 'A'));
                        break;
                    }
                    if (decodeTableA[ci] != -1) {
                        tmp.append((char) 28);
                        c = 2;
                        continue;
                    }
                    tmp.append((char) 29);
                    tmp.append((char) decodeTableB[ci]);
                    break;
                case 2:
                    if (decodeTableA[ci] != -1) {
                        tmp.append((char) decodeTableA[ci]);
                        break;
                    }
                    if (isUpperOrSpace(ci)) {
                        tmp.append((char) 28);
                        c = 0;
                        continue;
                    }
                    if (isLowerOrSpace(ci)) {
                        tmp.append((char) 27);
                        c = 1;
                        continue;
                    }
                    // Sub-mode 3 is entered with 25 only when the next character lies within
                    // count, is below 128 and is also in alphabetB. A lone such character uses the
                    // one-character 29 form instead.
                    if (i + 1 < count && msg.charAt(startpos + i + 1) < 128 && decodeTableB[msg.charAt(startpos + i + 1)] != -1) {
                        tmp.append((char) 25);
                        c = 3;
                        continue;
                    }
                    tmp.append((char) 29);
                    tmp.append((char) decodeTableB[ci]);
                    break;
                default:
                    // Leaving sub-mode 3 writes 29 and returns to sub-mode 0, where the same
                    // character is encoded again.
                    if (decodeTableB[ci] == -1) {
                        tmp.append((char) 29);
                        c = 0;
                        continue;
                    }
                    tmp.append((char) decodeTableB[ci]);
                    break;
            }
            i++;
            if (i >= count) {
                break;
            }
        }
        // Pairs of base-30 values are packed into one codeword
        final int last = tmp.length();
        char high = 0;
        // Even positions are held in high, and each odd position emits high*30 + value, at most
        // 29*30+29 = 899. For example, "Ab" from sub-mode 0 gives tmp 0,27,1, which emits 27 and
        // then the padded 1*30+29 = 59, and the method returns 1.
        for (int k = 0; k < last; k++) {
            if (k % 2 != 0) {
                final int key = high * 30 + tmp.charAt(k);
                high = (char) key;
                result.append(high);
            } else {
                high = tmp.charAt(k);
            }
        }
        // An odd count of values is padded with 29 as the low half.
        if (last % 2 != 0)
            result.append((char) (high * 30 + 29));
        return c;
    }

    /**
     * msg must hold only digits from start to start+count, or the BigInteger constructor throws
     * NumberFormatException. The input is cut into chunks of 44 digits; for example, count 50
     * gives a 44-digit chunk and a 6-digit chunk.
     */
    public static void encodeNumeric(int start, int count, final String msg, final StringBuilder result) {
        final StringBuilder tmp = new StringBuilder(1 + count / 3);
        final BigInteger modul = BigInteger.valueOf(900L);
        final BigInteger orig = BigInteger.valueOf(0);
        int i = 0;
        while (i < count) {
            tmp.setLength(0);
            // add leading one to determine length (if there are leading zeros in numeric version)
            BigInteger numeric = new BigInteger("1" + msg.substring(start + i, start + i + Math.min(44, count - i)));
            // Digits come out least significant first and are reversed when appended. For example,
            // "000" becomes 1000 = 1*900 + 100, written as 1 then 100, so the leading 1 keeps the
            // zeros.
            do {
                tmp.append((char) numeric.mod(modul).intValue());
                numeric = numeric.divide(modul);
            } while (!numeric.equals(orig));
            for (int j = tmp.length() - 1; j >= 0; j--)
                result.append(tmp.charAt(j));
            i += 44;
        }
    }

    static {
        // Filling with -1 first stops characters outside an alphabet from reading as index 0. Zero
        // entries are skipped so the several zeros cannot overwrite the entry for byte 0, which
        // stays -1.
        Arrays.fill(decodeTableA, (byte) -1);
        for (int i = 0; i < alphabetA.length; i++) {
            int ai = alphabetA[i];
            if (ai > 0)
                decodeTableA[ai] = (byte) i;
        }
        Arrays.fill(decodeTableB, (byte) -1);
        for (int k = 0; k < alphabetB.length; k++) {
            final byte ak = alphabetB[k];
            if (ak > 0)
                decodeTableB[ak] = (byte) k;
        }
        latin1Charset = StandardCharsets.ISO_8859_1;
    }
}
