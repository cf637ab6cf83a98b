package riderapp

import concurrency.TaskScope
import kotlin.coroutines.Continuation
import session.Session
import tormevan.app.ui.RiderAppViewModel

/** The session is checked: the app-data repository follows who is signed in. [completion] is the compiled lambda's and unused. */
class RefreshResponse(private val model: RiderAppViewModel, private val scope: TaskScope, completion: Continuation<*>?) :
    suspend (Session) -> Unit {
    override suspend fun invoke(session: Session) {
        model.analytics.user.value = session.user
    }
}
