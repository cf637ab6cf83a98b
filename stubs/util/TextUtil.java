// Stands in for the string-concatenation helper that the Kotlin compiler's output calls, under the
// invented name util.TextUtil.
package util;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
