// Stands in for androidx.navigation.NavBackStackEntry under the invented name app.navigation.NavEntry.
package app.navigation

typealias NavEntry = androidx.navigation.NavBackStackEntry
