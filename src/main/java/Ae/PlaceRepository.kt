/*
 * Gives location.LocationManagerImpl the name PlaceRepository within package Ae; both names denote
 * one type.
 */
package Ae

typealias PlaceRepository = location.LocationManagerImpl
