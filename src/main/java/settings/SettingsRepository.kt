package settings

import network.RiderApi

/** The app's settings from the server (colours, links, rental steps) and the rider's fleet. */
open class SettingsRepository(private val api: RiderApi) {
    /** The signed-in rider, loaded from the server when collected. */
    val userFlow: kotlinx.coroutines.flow.Flow<tormevan.rider.data.user.User?> = kotlinx.coroutines.flow.flow { emit(api.user()) }
}

typealias AppSettings = SettingsRepository
