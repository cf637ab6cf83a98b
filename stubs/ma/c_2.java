// Stands in for Stripe's Country under its obfuscated name ma.c_2: a region's code (a) and its name in
// the user's language (b).
package ma;

import countries.CountryCode;
import java.util.Objects;

public final class c_2 {
    public final CountryCode a;
    public final String b;

    public c_2(CountryCode code, String name) {
        this.a = code;
        this.b = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a.value.equals(a.value) && ((c_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a.value, b);
    }

    @Override
    public String toString() {
        return b;
    }
}
