/*
 * Gives state.RideStateRepository the name ClassesRepository in the classes package.
 */
package classes

typealias ClassesRepository = state.RideStateRepository
