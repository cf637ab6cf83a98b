/*
 * Renders the home's grid mode by handing the menu, map position, map-ready callback and
 * permission state to HomeModeContent under the "home.grid" key, with the sharing home as its
 * body.
 */
@file:JvmName("HomeGridKt")

package app.ui.compose

import androidx.compose.runtime.Composer
import app.ui.home.PermissionState
import app.ui.map.MapPosition

/** The home's grid mode (ScreenComposablesKt3.HomeGridContent). */
@Suppress("UNUSED_PARAMETER")
fun HomeGridContent(
    onMenu: () -> Unit, index: Int, position: MapPosition?, onMapReady: (Any?) -> Unit, modifier: Any?, permission: PermissionState,
    navController: Any?, backStackEntry: Any?, onEvent: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = HomeComposablesKt.HomeModeContent("home.grid", onMenu, position, onMapReady, permission, null) {
    // The grid mode's body is the sharing home, drawn from the back stack entry it was given.
    SharingHomeContent(backStackEntry)
}
