package vg

import localization.Translations

/** The app's composable text helpers under their compiled facade name: i the text for a key. */
object n_2 {
    @JvmStatic
    fun i(translations: Translations, key: String, composer: Any?): String = translations[key]
}
