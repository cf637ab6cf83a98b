/*
 * Gives location.LocationRepository the second name TimeSource within package time, as the same
 * type.
 */
package time

typealias TimeSource = location.LocationRepository
