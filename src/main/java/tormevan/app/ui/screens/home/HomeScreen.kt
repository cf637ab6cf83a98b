package tormevan.app.ui.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.data.home.HomeMode
import app.ui.bindings.ScreenContent
import kotlinx.coroutines.launch

/**
 * The first screen: the first commit's home body (ScreenContent mode 1) with its view model, the
 * activity's lifecycle, the host's nav controller and this route's entry; the home mode starts unset
 * (the server's first mode is picked on the first launch) and, once picked, is kept for the entry's
 * life (screens opened over home take it out of the composition); the bottom sheet starts hidden; over it, the side menu while
 * its drawer is open, which back closes.
 */
@Composable
fun HomeScreen(entry: NavBackStackEntry, model: HomeViewModel = hiltViewModel()) {
    val lifecycle = (LocalContext.current as LifecycleOwner).lifecycle
    val scope = Od.E_2.of(rememberCoroutineScope())
    val homeMode = rememberSaveable(key = "homeMode") { mutableStateOf<HomeMode?>(null) }
    val sheetVisible = remember { mutableStateOf(false) }
    val onEvent: (Any?) -> Unit = { model.navigator.send(it as navigation.NavigationCommand) }
    val controller = checkNotNull(model.navigator.controller) { "home shown before the nav host attached its controller" }
    ScreenContent(model, lifecycle, controller, entry, onEvent, homeMode, scope, sheetVisible).invoke(currentComposer, 0)
    // The menu button's requests open the side menu (the first commit's openChannelCollector on the drawer's state).
    val drawer = remember { wg.I0_2(wg.J0_2.Closed) }
    LaunchedEffect(model) { model.navigationDrawerRequests.collect { Ze.openChannelCollector(drawer) } }
    if (drawer.isOpen) {
        // While it is open, back closes the menu (the latest callback on the activity's dispatcher takes it).
        val back = (LocalContext.current as androidx.activity.ComponentActivity).onBackPressedDispatcher
        val menuScope = rememberCoroutineScope()
        DisposableEffect(drawer) {
            val close = object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { menuScope.launch { Ze.sourceInvoker(drawer) } }
            }
            back.addCallback(close)
            onDispose { close.remove() }
        }
        tormevan.app.ui.screens.sidebar.Sidebar(drawer, homeMode.value)
    }
}
