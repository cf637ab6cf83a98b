// Stands in for an R8-merged static facade of Stripe uicore under its obfuscated name c9.a_2: M is
// PhoneNumberFormatter.forCountry.
package c9;

import java.util.Locale;
import phone.CountryEntry;
import phone.CountryCodes;
import phone.KnownCountry;
import phone.UnknownCountry;

public final class a_2 {
    private a_2() {
    }

    /** The formatter for a region code: the region's when libphonenumber knows it, else one without a prefix. */
    public static Wb.Q0_2 M(String countryCode) {
        CountryEntry entry = CountryCodes.metadata.get(countryCode.toUpperCase(Locale.ROOT));
        return entry != null ? new KnownCountry(entry) : new UnknownCountry(countryCode);
    }
}
