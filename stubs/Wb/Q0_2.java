// Stands in for Stripe uicore's PhoneNumberFormatter under its obfuscated name Wb.Q0_2: the phone field's
// rules for one region (phone.CountryCodes, the invented name of the same class, extends it): f is
// userInputFilter, a the digits a number may hold (VALID_INPUT_RANGE); the placeholder, the E.164 form
// and the display formatting come from libphonenumber.
package Wb;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public abstract class Q0_2 {
    public static final Jd.c_2 a = new Jd.c_2('0', '9');

    /** The dialling prefix ("+1"), "" when the region is unknown. */
    public abstract String prefix();

    /** The region code ("US"). */
    public abstract String countryCode();

    /** userInputFilter: what of the typed text a number keeps. */
    public abstract String filterInput(String input);

    public final String f(String input) {
        return filterInput(input);
    }

    /** The region's example number, formatted nationally; "" when libphonenumber has none. */
    public String placeholder() {
        Phonenumber.PhoneNumber example = PhoneNumberUtil.getInstance().getExampleNumber(countryCode());
        return example == null ? "" : PhoneNumberUtil.getInstance().format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }

    /** The least count of national digits a complete number has (the example number's), null when unknown. */
    public Integer minimumLength() {
        Phonenumber.PhoneNumber example = PhoneNumberUtil.getInstance().getExampleNumber(countryCode());
        return example == null ? null : PhoneNumberUtil.getInstance().getNationalSignificantNumber(example).length();
    }

    /** toE164Format: the prefix and the digits, without the national trunk zero. */
    public String toE164Format(String input) {
        String digits = filterInput(input);
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return prefix() + digits;
    }

    /**
     * The visual transformation: the digits as the region writes them after its prefix while typing
     * ("201-555-0123" for "+1"); the digits as typed when the region is unknown or the formatter
     * can't place them.
     */
    public String format(String digits) {
        String prefix = prefix();
        if (prefix.isEmpty() || digits.isEmpty()) {
            return digits;
        }
        AsYouTypeFormatter formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode());
        String typed = prefix + digits;
        String shown = typed;
        for (int i = 0; i < typed.length(); i++) {
            shown = formatter.inputDigit(typed.charAt(i));
        }
        return shown.startsWith(prefix + " ") ? shown.substring(prefix.length() + 1) : digits;
    }
}
