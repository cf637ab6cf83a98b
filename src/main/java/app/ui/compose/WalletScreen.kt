package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui.bindings.ScreenContent
import app.ui.wallet.WalletSection
import app.ui.wallet.WalletUiState
import model.WalletContent
import tormevan.app.ui.screens.wallet.WalletViewModel

/** A destination sliding in from [direction] (Compose's numbering: Up 2, Start 4, End 5...). */
fun slideInTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>, direction: Int) = shared.enterTransition(scope, direction)

fun slideOutTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>, direction: Int) = shared.exitTransition(scope, direction)

/**
 * The wallet route: the first commit's wallet body (ScreenContent mode 2) with its view model, the
 * rider's fleet and profile, the balance section, a coroutine scope and snackbar host for its messages.
 */
@Composable
fun WalletScreen(model: WalletViewModel = hiltViewModel()) {
    val fleet = remember { model.networkClient.load() }.collectAsState(null)
    val user = remember { model.networkClient.profile() }.collectAsState(null)
    val section = remember { mutableStateOf(WalletSection.Balance) }
    val scope = Od.E_2.of(rememberCoroutineScope())
    val snackbar = remember { z0.j2_2() }
    val uiState = remember { mutableStateOf(WalletUiState()) }
    ScreenContent(model, fleet, model.uiState.collectAsState(), user, section, scope, snackbar, uiState, 2).invoke(currentComposer, 0)
}

/** Auto top-up on or off ([enabled]), with the amount it charges; the switch waits while it [inProgress]. */
@Composable
fun AutoTopUpSection(
    content: WalletContent,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    inProgress: Boolean,
    failed: Boolean,
    title: String,
    subtitle: String,
) {
    Column(Modifier.testTag("autoTopUp")) {
        Text(title)
        Text("$subtitle: %d.%02d €".format(content.fixedTopUpAmount / 100, content.fixedTopUpAmount % 100))
        Checkbox(enabled, if (inProgress) null else onToggle, enabled = !inProgress)
        if (inProgress) Text("Topping up…")
        if (failed && !inProgress) Text("Auto top-up failed")
    }
}
