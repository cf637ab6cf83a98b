package riderapp

import concurrency.TaskScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.RiderAppViewModel

/** The root view model's first task: the initial load in the view model's [scope]. [completion] is the compiled lambda's and unused. */
class RiderAppViewModelStart(private val model: RiderAppViewModel, private val scope: TaskScope, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        RiderAppViewModel.loadInitial(model, scope)
    }
}
