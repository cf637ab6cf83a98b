/*
 * Aliases location.LocationRepository inside package Lg, interchangeable with it wherever either
 * name is used.
 */
package Lg

typealias LocationRepository = location.LocationRepository
