/*
 * Package-level aliases; NetworkClient and ProfileRepository both name network.NetworkClient.
 */
package data

typealias NetworkClient = network.NetworkClient

typealias ProfileRepository = network.NetworkClient

typealias RiderSettingsRepository = session.UserSessionStore
