// Stands in for the holder of the user's preferred locales (androidx's LocaleListCompat.getAdjustedDefault)
// under the invented name locale.LocaleStore.
package locale;

public final class LocaleStore {
    public final LocaleList locales;

    public LocaleStore(LocaleList locales) {
        this.locales = locales;
    }

    /** The device's locales in the user's order of preference, read now. */
    public static LocaleStore current() {
        return new LocaleStore(new LocaleList(android.os.LocaleList.getAdjustedDefault()));
    }
}
