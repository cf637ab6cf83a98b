package settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import network.RiderApi
import tormevan.rider.data.user.Fleet

/** The app's settings from the server (colours, links, rental steps) and the rider's fleet. */
open class SettingsRepository(internal val api: RiderApi) {
    private val currentFleet = MutableStateFlow<Fleet?>(null)

    /** Loads the rider's fleet from the server when collected, then follows every later change. */
    val fleet: Flow<Fleet?> = flow {
        currentFleet.value = api.fleet()
        emitAll(currentFleet)
    }

    /** The rider's contact details, after [loadDetails]. */
    val details = MutableStateFlow<tormevan.rider.data.user.UserDetails?>(null)

    suspend fun loadDetails() {
        details.value = api.details()
    }
}

typealias AppSettings = SettingsRepository
