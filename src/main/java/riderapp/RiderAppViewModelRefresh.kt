package riderapp

import concurrency.TaskScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.RiderAppViewModel

/** The root view model's session check, run on its own coroutine's scope at the start and each time the token changes (sign-in, logout). [completion] is the compiled lambda's and unused. */
class RiderAppViewModelRefresh(private val model: RiderAppViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.sessionRepository.authTokenProvider.tokens.collect { RiderAppViewModel.refresh(model, Od.E_2.of(scope) as TaskScope) }
    }
}
