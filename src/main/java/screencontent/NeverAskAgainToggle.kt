/*
 * Turns a click into a never-ask-again write: invoke returns at once and launches the matching job
 * in the view model's scope, which cancels the write if that scope ends first.
 */
package screencontent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

// Kind 0 runs setNeverAskAgainLocationPermission, any other kind resetNeverAskAgainLocationPermission.
class NeverAskAgainToggle(private val kind: Int, private val viewModel: LocationMandatoryViewModel) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = SetNeverAskAgainJob(viewModel))
            else -> viewModel.viewModelScope.launch(block = ClearNeverAskAgainJob(viewModel))
        }
    }
}
