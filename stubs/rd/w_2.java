// Stands in for kotlin.collections.EmptySet under its obfuscated name rd.w_2 (a is its instance).
package rd;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class w_2 {
    public static final Set a = SetsKt.emptySet();

    private w_2() {
    }
}
