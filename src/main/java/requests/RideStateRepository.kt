/*
 * Brings state.RideStateRepository into this package under the same name.
 */
package requests

typealias RideStateRepository = state.RideStateRepository
