// Stands in for kotlin.text.StringsKt (split, lastIndex, removePrefix) under the invented name
// text.Matcher.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class Matcher {
    private Matcher() {
    }

    /** StringsKt.split with its defaults mask: bit 4 defaults the limit to 0 (no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** StringsKt.removePrefix: text without prefix when it starts with it, else text. */
    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
