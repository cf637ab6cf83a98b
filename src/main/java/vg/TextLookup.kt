package vg

import localization.Translations

/** The app's composable text helpers under their compiled facade name: i the text for a key. */
object n_2 {
    @JvmStatic
    fun i(translations: Translations, key: String, composer: Any?): String = translations[key]

    /** SystemBarsColor(color, darkIcons) for a packed colour. */
    @JvmStatic
    fun h(color: Long, darkIcons: Boolean, flag: Boolean, extra: Any?, composer: Any?, changed: Int, defaults: Int) =
        common.SystemBarsColor(androidx.compose.ui.graphics.Color(color.toULong()), darkIcons)

    /** Hides the software keyboard once the screen is shown. */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer, changed: Int) {
        val keyboard = composer.consume(p1.q0_2.l)
        val hide: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { keyboard?.a() }
        androidx.compose.runtime.launchedEffect(composer, arrayOf(keyboard), hide)
    }
}
