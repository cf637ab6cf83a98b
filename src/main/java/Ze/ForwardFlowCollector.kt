/*
 * Collects viewModel.refreshState.a into a RefreshStateCollector bound to the scope, state and
 * source, suspending until that flow ends or the caller is cancelled.
 */
package Ze

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.home.HomeViewModel
import ui.state.RefreshStateCollector
import wg.I0_2

suspend fun forwardFlowCollector(
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    state: MutableState<*>,
    source: I0_2,
) {
    viewModel.refreshState.a.collect(RefreshStateCollector(scope, state, source, 7))
}
