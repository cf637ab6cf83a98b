package session

import auth.AuthTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import settings.SettingsRepository
import tormevan.rider.data.app.RiderSettings

/** The signed-in session: its token and the rider settings that go with it. */
open class UserSessionStore(val settings: SettingsRepository, val authTokenProvider: AuthTokenProvider) {
    val settingsState: StateFlow<RiderSettings?>
        get() = settings.settingsState

    /** The settings, loading them first when nothing is loaded yet. */
    fun riderSettings(): Flow<RiderSettings?> = flow {
        if (settings.settingsState.value == null) settings.load()
        emitAll(settings.settingsState)
    }

    /** The signed-in rider's profile picture, after [loadAvatar]. */
    val avatar = kotlinx.coroutines.flow.MutableStateFlow<tormevan.rider.data.user.Avatar?>(null)

    suspend fun loadAvatar() {
        avatar.value = settings.api.avatar()
    }

    private val sessionEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** What happens to the session (screens that list session data refresh on these). */
    fun events(): kotlinx.coroutines.flow.SharedFlow<Any> = sessionEvents

    fun post(event: Any) {
        sessionEvents.tryEmit(event)
    }

    private val session = kotlinx.coroutines.flow.MutableStateFlow<Session?>(null)

    /** The session each time it is checked with the server (none before the first check). */
    fun updates(): Flow<Session> = session.filterNotNull()

    private val checks = kotlinx.coroutines.sync.Mutex()

    /** Asks the server who holds the token (nobody without one) and keeps the answer; one check at a time, so an older answer never replaces a newer one. */
    suspend fun refreshSession(): Session = checks.withLock {
        val user = if (authTokenProvider.token == null) null else settings.api.user()
        Session(user).also { session.value = it }
    }

    /** A check that failed: a 401 ends the session; without the server, the rider stays who they were, offline. */
    fun sessionFailed(error: Throwable) {
        val unauthorized = error is retrofit2.HttpException && error.code() == 401
        if (unauthorized) authTokenProvider.token = null
        val before = session.value?.user.takeUnless { unauthorized }
        session.value = Session(before, offline = error is java.io.IOException)
    }

    /** The server's settings as last loaded. */
    fun load(): StateFlow<RiderSettings?> = settingsState
}

/** Who is signed in ([user], null for nobody) and whether the server could not be reached ([offline]). */
data class Session(val user: tormevan.rider.data.user.User?, val offline: Boolean = false)
