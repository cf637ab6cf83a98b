/*
 * Gives appstate.AppStateStore the same name in the ve package.
 */
package ve

typealias AppStateStore = appstate.AppStateStore
