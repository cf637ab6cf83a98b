package common

import android.app.Activity
import android.content.ContextWrapper
import android.view.WindowInsetsController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import localization.Translations

/** The text of [key] in [translations] (the key itself while it has none). */
fun localized(translations: Translations, key: String): String = translations[key]

/**
 * Colours the activity's status and navigation bars with [color], with dark icons on them when
 * [darkIcons] (a light bar).
 */
@Composable
fun SystemBarsColor(color: Color, darkIcons: Boolean) {
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
    LaunchedEffect(color, darkIcons) {
        val window = activity?.window ?: return@LaunchedEffect
        val argb = if (color.isSpecified) color.toArgb() else android.graphics.Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.statusBarColor = argb
        @Suppress("DEPRECATION")
        window.navigationBarColor = argb
        val lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        window.decorView.windowInsetsController?.setSystemBarsAppearance(if (darkIcons) lightBars else 0, lightBars)
    }
}
