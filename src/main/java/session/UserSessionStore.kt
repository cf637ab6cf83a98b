package session

import auth.AuthTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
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
}
