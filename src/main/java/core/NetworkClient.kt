/*
 * Lets package core refer to network.NetworkClient as plain NetworkClient.
 */
package core

typealias NetworkClient = network.NetworkClient
