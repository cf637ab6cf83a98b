// Stands in for Stripe's PhoneNumberFormatter under the invented name phone.CountryCodes: the region a
// phone field formats for, with the dialling prefixes of every region (from libphonenumber); it is the
// obfuscated Wb.Q0_2 too.
package phone;

import countries.CountryCode;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import phoneutil.PhoneUtils;

public abstract class CountryCodes extends Wb.Q0_2 {
    /** E.164 allows at most 15 digits. */
    public static final int E164_MAX_DIGITS = 15;
    public static final CountryCode defaultCode = CountryCode.US;
    /** Region code to its entry, in PhoneMetadata.prefixesByRegion's order. */
    public static final Map<String, CountryEntry> metadata;

    static {
        Map<String, CountryEntry> entries = new LinkedHashMap<>();
        for (Map.Entry<String, String> prefix : PhoneUtils.metadata.prefixesByRegion().entrySet()) {
            entries.put(prefix.getKey(), new CountryEntry(prefix.getValue(), prefix.getKey()));
        }
        metadata = Collections.unmodifiableMap(entries);
    }

    /** The dialling prefix, "" when the region is unknown. */
    public abstract String prefix();

    public abstract String countryCode();

    /** userInputFilter: the digits of input, at most E164_MAX_DIGITS of them. */
    public String filterInput(String input) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < input.length() && digits.length() < E164_MAX_DIGITS; i++) {
            char c = input.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
