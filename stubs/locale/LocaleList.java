// Stands in for androidx's LocaleListCompat under the invented name locale.LocaleList: an adapter onto
// android.os.LocaleList.
package locale;

import java.util.Locale;

public final class LocaleList {
    private final android.os.LocaleList locales;

    public LocaleList(android.os.LocaleList locales) {
        this.locales = locales;
    }

    public int size() {
        return locales.size();
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}
