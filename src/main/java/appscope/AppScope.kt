/*
 * Gives vehicles.VehicleRepository the name AppScope in the appscope package.
 */
package appscope

typealias AppScope = vehicles.VehicleRepository
