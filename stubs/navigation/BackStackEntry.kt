// Stands in for navigation's NavBackStackEntry under the invented name navigation.BackStackEntry.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
