/*
 * Gives the session store and the network client repository names.
 */
package repository

typealias SettingsRepository = session.UserSessionStore

typealias TripRepository = network.NetworkClient
