/*
 * EventLogger is navigation.Navigator under another name; any Navigator fits.
 */
package events

typealias EventLogger = navigation.Navigator
