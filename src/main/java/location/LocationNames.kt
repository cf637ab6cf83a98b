/*
 * Gives LocationManagerImpl two more names; both aliases are the same class.
 */
package location

typealias LocationTracker = LocationManagerImpl

typealias LocationState = LocationManagerImpl
