/*
 * Makes state.RideStateRepository reachable by the name RideStateRepository inside package ride.
 */
package ride

typealias RideStateRepository = state.RideStateRepository
