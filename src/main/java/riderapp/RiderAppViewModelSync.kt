package riderapp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import tormevan.app.ui.RiderAppViewModel

/**
 * Follows the server's settings: when they say this version may no longer be used, the rider is sent
 * to the mandatory update dialog and the loading overlay goes (DispatchingCollector kind 22). [completion] is the compiled lambda's
 * and unused.
 */
class RiderAppViewModelSync(private val model: RiderAppViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dispatcher.settingsState.filterNotNull().collect(unnamed.DispatchingCollector(22, model))
    }
}
