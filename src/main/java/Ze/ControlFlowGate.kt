/*
 * Starts the control flow loader only when flows are present, nothing is selected yet and the
 * loading flag is set, then reruns it each time the lifecycle reaches STARTED.
 */
package Ze

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import controlflow.ControlFlowTarget
import tormevan.app.ui.screens.home.HomeViewModel
import tormevan.rider.data.app.ControlFlow

suspend fun controlFlowGate(
    flows: List<ControlFlow>?,
    lifecycleOwner: Lifecycle,
    selectedFlowState: MutableState<ControlFlowTarget?>,
    loadingFlag: MutableState<Boolean>,
    viewModel: HomeViewModel,
) {
    // The condition is read once, before the lifecycle wait begins.
    if (
        flows != null && selectedFlowState.value == null && loadingFlag.value
    ) {
        // Suspends until the lifecycle is destroyed and cancels the block whenever it drops below
        // STARTED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            controlFlowLoader(this, flows, viewModel, lifecycleOwner, selectedFlowState, loadingFlag)
        }
    }
}
