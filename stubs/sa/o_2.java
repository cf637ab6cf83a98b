// Stands in for the Kotlin compiler's string-concatenation helper (obfuscated as sa.o_2): appends the
// last two pieces to a builder and returns the whole text.
package sa;

public final class o_2 {
    private o_2() {
    }

    public static String i(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }
}
