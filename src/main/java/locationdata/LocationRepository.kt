/*
 * Lets this package use location.LocationRepository under its plain name.
 */
package locationdata

typealias LocationRepository = location.LocationRepository
