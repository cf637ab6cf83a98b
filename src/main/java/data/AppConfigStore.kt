package data

import network.RiderApi

/** The app's language list, from the server. */
open class AppConfigStore(private val api: RiderApi)
