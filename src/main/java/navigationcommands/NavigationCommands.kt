/*
 * Alternative names for the pop and navigate commands: NavigateBack and NavigateTo.
 */
package navigationcommands

typealias NavigateBack = navigation.PopBackStack

typealias NavigateTo = navigation.Navigate
