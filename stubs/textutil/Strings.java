// Stands in for Guava/media3 string concatenation helpers under the invented name textutil.Strings.
package textutil;

public final class Strings {
    private Strings() {
    }

    /** The first string followed by the second; a null second reads "null", as in Java's +. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
