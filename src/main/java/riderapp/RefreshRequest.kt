package riderapp

import kotlin.coroutines.Continuation
import session.Session
import tormevan.app.ui.RiderAppViewModel

/** The session check: who holds the app's token, as the server says. [completion] is the compiled lambda's and unused. */
class RefreshRequest(private val model: RiderAppViewModel, completion: Continuation<*>?) : suspend () -> Session {
    override suspend fun invoke(): Session = model.sessionRepository.refreshSession()
}
