// Stands in for navigation's NavBackStackEntry under its obfuscated name O3.n_2 (navigation-common
// AAR): androidx.navigation.NavBackStackEntry implements it, so an entry passes where either name is
// asked for.
package O3

interface n_2 {
    /** getSavedStateHandle under its obfuscated name. */
    fun b(): androidx.lifecycle.x0_2
}
