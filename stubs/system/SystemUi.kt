// Stands in for Accompanist's system UI controller (setStatusBarColor, setNavigationBarColor,
// setSystemBarsColor; accompanist-systemuicontroller AAR) under the invented name system.SystemUi: the
// colours (packed Compose colours) go to the host activity's window. translate is a text of the
// app's translations by key.
package system

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object SystemUi {
    @JvmStatic
    fun translate(translations: strings.Translations, key: String, composer: Composer): String =
        (translations as localization.Translations)[key]

    private fun window(composer: Composer) =
        generateSequence(composer.consume(LocalContext)) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()?.window

    private fun argb(color: Long): Int = (color ushr 32).toInt()

    @JvmStatic
    fun statusBar(color: Long, darkIcons: Boolean, contrastEnforced: Boolean, transform: Any?, composer: Composer, changed: Int, defaults: Int) {
        window(composer)?.statusBarColor = argb(color)
    }

    @JvmStatic
    fun navigationBar(color: Long, darkIcons: Boolean, transform: Any?, composer: Composer, changed: Int, defaults: Int) {
        window(composer)?.navigationBarColor = argb(color)
    }

    @JvmStatic
    fun systemBars(color: Long, darkIcons: Boolean, contrastEnforced: Boolean, transform: Any?, composer: Composer, changed: Int, defaults: Int) {
        statusBar(color, darkIcons, contrastEnforced, transform, composer, changed, defaults)
        navigationBar(color, darkIcons, transform, composer, changed, defaults)
    }
}
