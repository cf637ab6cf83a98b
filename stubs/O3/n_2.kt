// Stands in for navigation's NavBackStackEntry under its obfuscated name O3.n_2 (navigation-common
// AAR): androidx.navigation.NavBackStackEntry extends it, so an entry passes where either name is
// asked for; b is its destination.
package O3

abstract class n_2(@JvmField val b: androidx.navigation.NavDestination) {
    /** getSavedStateHandle under its obfuscated name. */
    abstract fun b(): androidx.lifecycle.x0_2
}
