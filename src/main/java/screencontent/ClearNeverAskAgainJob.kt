/*
 * A suspending job, run by NeverAskAgainToggle for any non-zero kind, that stores a false
 * never-ask-again flag in the view model's permission preferences.
 */
package screencontent

import kotlinx.coroutines.CoroutineScope
import preferences.NeverAskAgainUpdate
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import storage.withStore

class ClearNeverAskAgainJob(private val viewModel: LocationMandatoryViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withStore(viewModel.permissionPreferences.dataStore, NeverAskAgainUpdate(false))
    }
}
