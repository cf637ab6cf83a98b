package riderapp

import concurrency.TaskScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import session.Session
import tormevan.app.ui.RiderAppViewModel

/**
 * The session is checked: the app-data repository follows who is signed in, unless a newer check has already answered (a
 * check waiting on the store's lock runs as the lock is let go, before this older one's answer lands). [completion] is the
 * compiled lambda's and unused.
 */
class RefreshResponse(private val model: RiderAppViewModel, private val scope: TaskScope, completion: Continuation<*>?) :
    suspend (Session) -> Unit {
    override suspend fun invoke(session: Session) {
        if (model.sessionRepository.updates().first() === session) model.analytics.user.value = session.user
    }
}
