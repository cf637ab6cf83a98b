/*
 * EventLogger names navigation.Navigator; both refer to one type.
 */
package logging

typealias EventLogger = navigation.Navigator
