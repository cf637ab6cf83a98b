/*
 * Aliases network.NetworkClient in package Kg; an alias adds no new type, so either name works.
 */
package Kg

typealias NetworkClient = network.NetworkClient
