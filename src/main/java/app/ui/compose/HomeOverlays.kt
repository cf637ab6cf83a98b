/*
 * Draws a mode selector and a notice banner over the home. The selector shows the fleet name when
 * info is known, then one localized label per mode, with the selected one in brackets. A tap
 * reports both the mode and its position in modes.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.data.home.HomeMode
import app.data.service.ServiceInfo
import common.localized
import navigation.LocalTranslations


object HomeOverlaysKt {
    /** The mode selector over the home: the rider's fleet and one entry per mode; a pick sets the mode and its index. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun HomeModeSelector(
        scope: Any?, info: ServiceInfo?, modes: List<*>, selected: HomeMode?, onModeChange: Function1<*, *>, onIndexChange: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val change = onModeChange as (Any?) -> Unit
        @Suppress("UNCHECKED_CAST") val index = onIndexChange as (Any?) -> Unit
        val translations = LocalTranslations.current
        Row(Modifier.testTag("home.modes")) {
            if (info != null) Text(info.name)
            // Every element must be a HomeMode or the cast throws; its lowercased name picks the
            // key, so a mode named MAP reads home.mode.map.
            modes.forEachIndexed { i, mode ->
                val name = localized(translations, "home.mode." + (mode as HomeMode).name.lowercase())
                Text(if (mode == selected) "[$name]" else name, Modifier.clickable { change(mode); index(i) })
            }
        }
    }

    /** The server's notice over the home, when it sends one. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun SettingsBanner(notice: String?, composer: Composer, changed: Int) {
        // Null and empty notices both draw nothing.
        if (notice.isNullOrEmpty()) return
        Text(notice, Modifier.testTag("home.notice"))
    }
}
