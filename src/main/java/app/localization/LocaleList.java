package app.localization;

import java.util.Map;

/**
 * The app's translations for the current language: text by key, as the server sends them.
 */
public class LocaleList {
    public final Map<String, String> entries;

    public LocaleList(Map<String, String> entries) {
        this.entries = entries;
    }

    /** The translated text for the key, or the key itself while no translation is known. */
    public String getString(String key) {
        String text = entries.get(key);
        return text != null ? text : key;
    }
}
