// Stands in for navigation-compose's NavBackStackEntry under the invented name routing.ModalState: the
// entry a sheet destination's content is shown for.
package routing

typealias ModalState = androidx.navigation.NavBackStackEntry
