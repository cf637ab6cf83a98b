package tormevan.app.ui.screens.sidebar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import app.data.home.HomeMode
import app.navigation.RouteNavigationAction
import app.navigation.SidebarNavigationAction
import common.localized
import kotlinx.coroutines.launch
import navigation.LocalTranslations

/**
 * The side menu over home, open while [drawer] is: one row per entry of the first commit's side-menu actions
 * (SidebarNavigationAction: promo 0, subscriptions 1, loyalty 2, profile 3; RouteNavigationAction: wallet, ride
 * history 1, support 2, fleet 3, for the home's [mode]), each closing the drawer first; and a close row.
 */
@Composable
fun Sidebar(drawer: wg.I0_2, mode: HomeMode?) {
    val model = hiltViewModel<SidebarViewModel>()
    val translations = LocalTranslations.current
    val scope = rememberCoroutineScope()
    val close: () -> Any? = { scope.launch { Ze.sourceInvoker(drawer) } }
    val flow = mode?.a ?: ""
    val rows = listOf(
        "sidebar.profile" to SidebarNavigationAction(model, close, 3),
        "sidebar.wallet" to RouteNavigationAction(model, close, flow),
        "sidebar.history" to RouteNavigationAction(close, model, flow, 1),
        "sidebar.subscriptions" to SidebarNavigationAction(model, close, 1),
        "sidebar.loyalty" to SidebarNavigationAction(model, close, 2),
        "sidebar.promo" to SidebarNavigationAction(model, close, 0),
        "sidebar.fleet" to RouteNavigationAction(close, model, flow, 3),
        "sidebar.support" to RouteNavigationAction(close, model, flow, 2),
        "close.button" to close,
    )
    Column(Modifier.testTag("sidebar")) {
        rows.forEach { (key, action) -> Text(localized(translations, key), Modifier.clickable { action() }.testTag(key)) }
    }
}
