/*
 * Picks a target from the flows and either selects it at once or hands it to the tracker, whose
 * success and error callbacks both finish through the same onFlowReady.
 */
package Ze

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import controlflow.ControlFlowTarget
import kotlinx.coroutines.CoroutineScope
import rd.v2
import tormevan.app.ui.screens.home.HomeViewModel
import tormevan.rider.data.app.ControlFlow
import support.ui.SupportActionLambda
import tracking.execute

suspend fun controlFlowLoader(
    scope: CoroutineScope,
    flows: List<ControlFlow>,
    viewModel: HomeViewModel,
    lifecycleOwner: Lifecycle,
    selectedFlow: MutableState<ControlFlowTarget?>,
    loadingFlag: MutableState<Boolean>,
) {

    // A null result from v2 leaves both states untouched.
    val flow = flows.v2()?.let { ControlFlowTarget.fromControlFlow(it) } ?: return

    // With at most one flow, the target is selected and loading is cleared without calling the
    // tracker.
    if (flows.size <= 1) {
        selectedFlow.value = flow
        loadingFlag.value = false
        return
    }

    // Shared by the success and the error path.
    val onFlowReady = SupportActionLambda(lifecycleOwner, flow, selectedFlow, loadingFlag, 10)
    viewModel.tracker.execute(
        scope,
        continuation = loadFlowsFor(viewModel),
        success = flowSelected(onFlowReady),
        error = flowLoadFailed(onFlowReady),
    )
}
