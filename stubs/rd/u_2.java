// Stands in for kotlin.collections.EmptyList under its obfuscated name rd.u_2 (a is its instance).
package rd;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List a = CollectionsKt.emptyList();

    private u_2() {
    }
}
