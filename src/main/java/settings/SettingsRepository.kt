package settings

import network.RiderApi

/** The app's settings from the server (colours, links, rental steps) and the rider's fleet. */
open class SettingsRepository(private val api: RiderApi)

typealias AppSettings = SettingsRepository
