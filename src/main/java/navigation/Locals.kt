package navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.compose.NavHostController
import localization.Translations

/** The app's nav controller, for the screens under the root (RiderScreenHelpers.RiderApp provides it). */
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { throw IllegalStateException("No NavController provided") }

/** The app's texts, for the screens under the root. */
val LocalTranslations: ProvidableCompositionLocal<Translations> = staticCompositionLocalOf { Translations() }
