/*
 * Gives the app state store the name Analytics; both name one type.
 */
package analytics

typealias Analytics = appstate.AppStateStore
