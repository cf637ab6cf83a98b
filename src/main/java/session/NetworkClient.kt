/*
 * Lets session code use network.NetworkClient under its own name.
 */
package session

typealias NetworkClient = network.NetworkClient
