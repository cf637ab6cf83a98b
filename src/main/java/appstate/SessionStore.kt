/*
 * Lets appstate code refer to network.NetworkClient by the name SessionStore.
 */
package appstate

typealias SessionStore = network.NetworkClient
