/*
 * AppDispatchers is state.RideStateRepository under another name, not a separate type.
 */
package dispatch

typealias AppDispatchers = state.RideStateRepository
