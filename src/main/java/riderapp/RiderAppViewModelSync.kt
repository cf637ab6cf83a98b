package riderapp

import destinations.mandatoryUpdateDestination
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import tormevan.app.ui.RiderAppViewModel
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs

/**
 * Follows the server's settings: when they say this version may no longer be used, the rider is sent
 * to the mandatory update dialog and the loading overlay goes. [completion] is the compiled lambda's
 * and unused.
 */
class RiderAppViewModelSync(private val model: RiderAppViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dispatcher.settingsState.filterNotNull().collect { settings ->
            if (settings.mandatoryUpdate) {
                model.navigator.navigate(mandatoryUpdateDestination(MandatoryUpdateDialogArgs(settings.mandatoryUpdateInfo.orEmpty())))
                model.loadingState.value = false
            }
        }
    }
}
