// Stands in for Stripe's CountryCode: an upper-case ISO 3166 region code (value; a is its obfuscated name).
package countries;

import java.util.Locale;

public final class CountryCode {
    public static final CountryCode US = new CountryCode("US");

    public final String value;
    public final String a;

    public CountryCode(String value) {
        this.value = value.toUpperCase(Locale.ROOT);
        this.a = this.value;
    }
}
