/*
 * Builds the home screen's shared layout and a remembered permission handle. HomeMapContent fills
 * HomeModeContent with the map tag and TaxiHomeContent. HomeModeContent stacks the menu, the title
 * and the map target's coordinates, then an optional caption, a locate action while the permission
 * is missing, and the mode's own part.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.home.PermissionState
import app.ui.map.MapPosition
import common.localized
import navigation.LocalTranslations


object HomeComposablesKt {
    /** A runtime permission's state for this composition (M6.Z4_2.S), reporting answers to the three callbacks. */
    @JvmStatic
    fun rememberPermissionState(
        permission: String, onGranted: () -> Unit, onDenied: () -> Unit, onResult: Function1<*, *>, composer: Composer, changed: Int,
    ): PermissionState {
        // onResult comes in untyped and is invoked through an unchecked cast, so whatever the
        // request reports is passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        val request = M6.Z4_2.S(permission, Dd.a_2 { onGranted() }, Dd.a_2 { onDenied() }, Dd.c_2 { (onResult as (Any?) -> Any?)(it) }, composer, changed)
        // Keyed on the request: a new request object yields a new PermissionState, while the same
        // one keeps the remembered wrapper.
        return remember(request) { PermissionState(request) }
    }

    /** The home's map mode: the menu button, the title, the map (reported once ready) and the location button. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun HomeMapContent(
        onMenu: () -> Unit, index: Int, position: MapPosition?, onMapReady: (Any?) -> Unit, permission: PermissionState,
        onSheetChange: Function1<*, *>, modifier: Modifier?, navController: Any?, backStackEntry: Any?, onEvent: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = HomeModeContent("home.map", onMenu, position, onMapReady, permission, null) { TaxiHomeContent(backStackEntry) }

    /** What every home mode shows; [caption] is the list mode's line under the map, [modeContent] the mode's own part. */
    @Composable
    @JvmStatic
    fun HomeModeContent(
        tag: String, onMenu: () -> Unit, position: MapPosition?, onMapReady: (Any?) -> Unit, permission: PermissionState, caption: String?,
        modeContent: @Composable () -> Unit = {},
    ) {
        val translations = LocalTranslations.current
        // Made once per composition; when position is null at first, this default MapPosition is
        // what onMapReady receives.
        val map = remember { position ?: MapPosition() }
        // Keyed on the remembered map, so onMapReady runs once and not on recomposition; a
        // position passed in later does not call it again.
        LaunchedEffect(map) { onMapReady(map) }
        Column(Modifier.fillMaxSize().testTag("home")) {
            Text(localized(translations, "home.menu"), Modifier.clickable(onClick = onMenu).testTag("home.menu"))
            Text(localized(translations, "home.title"))
            Box(Modifier.testTag(tag)) {
                // A position passed in wins over the remembered one; with no target the box shows
                // an empty line.
                val target = (position ?: map).target
                Text(target?.let { "${it.latitude}, ${it.longitude}" } ?: "")
            }
            if (caption != null) Text(caption)
            if (!permission.granted) {
                Text(localized(translations, "home.locate"), Modifier.clickable { permission.launchPermissionRequest() }.testTag("home.locate"))
            }
            modeContent()
        }
    }
}
