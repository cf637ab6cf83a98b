/*
 * Keeps one static e1_2, built by f1_2.a(null) when the class loads.
 */
package coroutines2;

import Rd.e1_2;
import Rd.f1_2;

public abstract class ScopeHolder {
    public static final e1_2 scope = f1_2.a(null);

    static {
        f1_2.a(null);
    }
}
