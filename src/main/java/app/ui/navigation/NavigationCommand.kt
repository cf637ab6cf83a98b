/*
 * Lets app.ui.navigation code name navigation.NavigationCommand without importing its package.
 */
package app.ui.navigation

typealias NavigationCommand = navigation.NavigationCommand
