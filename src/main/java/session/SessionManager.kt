/*
 * Gives vehicles.VehicleRepository the name SessionManager in the session package, without a new
 * type.
 */
package session

typealias SessionManager = vehicles.VehicleRepository
