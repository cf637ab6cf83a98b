// Stands in for androidx.navigation's NavOptions and NavOptionsBuilder (navigation-common AAR) under
// the invented names navopts.NavigationOptions (holding the NavOptions) and NavigationOptionsBuilder.
package navopts

import androidx.navigation.NavOptions

class NavigationOptions(@JvmField val navOptions: NavOptions)

class NavigationOptionsBuilder {
    @JvmField var launchSingleTop = false
    @JvmField var restoreState = false
    private var popUpToId = -1
    private var popUpToInclusive = false
    private var popUpToSaveState = false

    fun setPopUpTo(id: Int, inclusive: Boolean, saveState: Boolean) {
        popUpToId = id
        popUpToInclusive = inclusive
        popUpToSaveState = saveState
    }

    fun build() = NavigationOptions(
        navoptions.NavigationOptions(launchSingleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, -1, -1, -1, -1),
    )
}
