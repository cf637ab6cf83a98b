package settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import network.RiderApi
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.Fleet

/** The app's settings from the server (colours, links, rental steps) and the rider's fleet. */
open class SettingsRepository(internal val api: RiderApi) {
    private val settings = MutableStateFlow<RiderSettings?>(null)

    /** The server's settings once loaded (see [load]), null before. */
    val settingsState: StateFlow<RiderSettings?> = settings.asStateFlow()

    val current: Flow<RiderSettings?>
        get() = settingsState

    /** Loads the settings; the fallback support chat opens their chat address. */
    suspend fun load(): RiderSettings = api.settings().also { settings.value = it; app.ui.chat.FallbackChat.url = it.chatUrl }

    /** The rider's fleet, loaded when collected; null while they have none (the server's empty answer, which Retrofit's await throws on). */
    val fleet: Flow<Fleet?> = flow { emit(try { api.fleet() } catch (e: KotlinNullPointerException) { null }) }

    /** The signed-in rider, loaded from the server when collected. */
    val userFlow: Flow<tormevan.rider.data.user.User?> = flow { emit(api.user()) }

    /** The rider's contact details, after [loadDetails]. */
    val details = MutableStateFlow<tormevan.rider.data.user.UserDetails?>(null)

    suspend fun loadDetails() {
        details.value = api.details()
    }

    /** Where the account's requests run. */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    suspend fun deleteAccount() {
        api.deleteAccount()
    }

    /** Why the last account deletion failed, null while none has. */
    val deletionFailure = MutableStateFlow<Throwable?>(null)

    /** The settings: those loaded, else loaded now. */
    val value: Flow<RiderSettings?> get() = flow { emit(settingsState.value ?: load()) }
}

typealias AppSettings = SettingsRepository
