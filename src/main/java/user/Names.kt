/*
 * Aliases a session store and a network client under names in the user package.
 */
package user

typealias UserRepository = session.UserSessionStore

typealias UserPreferences = network.NetworkClient
