// Stands in for a boxed kotlin.Result under its obfuscated name qd.j_2: continuations of suspend
// functions that return a Result wrap the finished value in it.
package qd;

import java.util.Objects;

public final class j_2 {
    public final Object a;

    public j_2(Object value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && Objects.equals(a, ((j_2) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return a instanceof kotlin.Result.Failure ? a.toString() : "Success(" + a + ")";
    }
}
