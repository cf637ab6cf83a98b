package riderapp

import concurrency.TaskScope
import kotlin.coroutines.Continuation
import tormevan.app.ui.RiderAppViewModel

/** The session check failed: the session store decides what that means (signed out, or offline). [completion] is the compiled lambda's and unused. */
class RefreshFailure(private val model: RiderAppViewModel, private val scope: TaskScope, completion: Continuation<*>?) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        model.sessionRepository.sessionFailed(error)
    }
}
