/*
 * Aliases state.RideStateRepository in package Gg, where RequestBlock reports each failed request
 * through its collector.
 */
package Gg

typealias RideStateRepository = state.RideStateRepository
