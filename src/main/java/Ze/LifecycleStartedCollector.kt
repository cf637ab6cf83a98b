/*
 * Runs observeLifecycleState each time the lifecycle reaches STARTED, cancelling it below STARTED,
 * until the lifecycle is destroyed.
 */
package Ze

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevan.app.ui.screens.home.HomeViewModel

suspend fun lifecycleStartedCollector(
    lifecycleOwner: Lifecycle,
    viewModel: HomeViewModel,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeLifecycleState(viewModel)
    }
}
