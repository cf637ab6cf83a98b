/*
 * Names the ride state repository and state collector by their request roles.
 */
package requests

typealias RequestRunner = state.RideStateRepository

typealias RequestMonitor = state.StateCollector
