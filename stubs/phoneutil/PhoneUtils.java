// Stands in for the phone-number utility holder under the invented name phoneutil.PhoneUtils: the
// metadata of libphonenumber's PhoneNumberUtil.
package phoneutil;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import phonemeta.PhoneMetadata;

public final class PhoneUtils {
    public static final PhoneMetadata metadata = new PhoneMetadata(PhoneNumberUtil.getInstance());

    private PhoneUtils() {
    }
}
