// Stands in for the phone-number metadata a formatter reads, under the invented name
// phonemeta.PhoneMetadata: an adapter onto libphonenumber's PhoneNumberUtil.
package phonemeta;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PhoneMetadata {
    /** The largest ITU country calling code. */
    private static final int MAX_CALLING_CODE = 999;

    public final PhoneNumberUtil util;

    public PhoneMetadata(PhoneNumberUtil util) {
        this.util = util;
    }

    /**
     * Each region's dialling prefix ("+" and its calling code), by calling code and, within one code,
     * main region first (for "+1": "US" before "AG", "CA", ...). Non-geographic codes are left out.
     */
    public Map<String, String> prefixesByRegion() {
        Map<String, String> prefixes = new LinkedHashMap<>();
        for (int code = 1; code <= MAX_CALLING_CODE; code++) {
            for (String region : util.getRegionCodesForCountryCode(code)) {
                if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region)) {
                    prefixes.put(region, "+" + code);
                }
            }
        }
        return prefixes;
    }
}
