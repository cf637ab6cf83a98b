package app.ui.homelist

import androidx.compose.runtime.Composer
import app.ui.compose.HomeComposablesKt.HomeModeContent
import app.ui.home.PermissionState
import app.ui.map.MapPosition


object HomeListKt {
    /** The home's list mode: with its cards shown, the caption says where the map looks. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun HomeListContent(
        onMenu: () -> Unit, index: Int, position: MapPosition?, onMapReady: (Any?) -> Unit, showCards: Boolean,
        caption: (MapPosition?) -> String, permission: PermissionState, onSheetChange: Function1<*, *>, modifier: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = HomeModeContent("home.list", onMenu, position, onMapReady, permission, if (showCards) caption(position) else null) { RentalHomeContent() }
}
