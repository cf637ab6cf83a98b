// Stands in for an R8-merged static facade of Stripe uicore under its obfuscated name c9.a_2: M is
// PhoneNumberFormatter.forCountry, z addPath (a value put into nested maps along its keys).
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

    /** addPath: puts [value] into [map] at the nested [keys] (each key but the last a map of its own). */
    @SuppressWarnings("unchecked")
    public static void z(java.util.Map<Object, Object> map, java.util.List<?> keys, Object value) {
        if (keys.isEmpty()) {
            return;
        }
        Object key = keys.get(0);
        if (keys.size() == 1) {
            map.put(key, value);
            return;
        }
        Object inner = map.get(key);
        if (!(inner instanceof java.util.Map)) {
            inner = new java.util.LinkedHashMap<Object, Object>();
            map.put(key, inner);
        }
        z((java.util.Map<Object, Object>) inner, keys.subList(1, keys.size()), value);
    }
}
