package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import concurrency.AppScope
import kotlinx.coroutines.launch
import session.UserSessionStore

/** Checks the session with the server each time its owner starts; a failed check is kept as such (offline, or signed out). */
class SessionLifecycleObserver(private val store: UserSessionStore, private val scope: AppScope) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        scope.launch {
            try {
                store.refreshSession()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                store.sessionFailed(e)
            }
        }
    }
}
