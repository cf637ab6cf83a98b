// Stands in for the string-concatenation helper that compiled code calls, under the invented name
// text.TextFormat.
package text;

public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
