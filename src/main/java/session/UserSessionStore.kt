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
}
