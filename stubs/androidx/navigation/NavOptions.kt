// Stands in for androidx.navigation.NavOptions, its Builder and the navOptions { } builder
// (navigation-common AAR): single-top and pop-up-to for one navigate call.
package androidx.navigation

/**
 * Unlike the library's NavOptions, this stub keeps no enter or exit animations and does not
 * override equals or hashCode. Two option sets built separately with the same settings are
 * therefore unequal here, while the library compares their fields.
 */
class NavOptions internal constructor(
    private val singleTop: Boolean,
    private val restoreState: Boolean,
    val popUpToRoute: String?,
    val popUpToId: Int,
    private val popUpToInclusive: Boolean,
    private val popUpToSaveState: Boolean,
) {
    fun shouldLaunchSingleTop() = singleTop

    fun shouldRestoreState() = restoreState

    fun isPopUpToInclusive() = popUpToInclusive

    fun shouldPopUpToSaveState() = popUpToSaveState

    class Builder {
        private var singleTop = false
        private var restoreState = false
        private var popUpToRoute: String? = null
        private var popUpToId = -1
        private var inclusive = false
        private var saveState = false

        fun setLaunchSingleTop(singleTop: Boolean) = apply { this.singleTop = singleTop }

        fun setRestoreState(restoreState: Boolean) = apply { this.restoreState = restoreState }

        /** -1 means no destination to pop up to. */
        fun setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean = false) = apply {
            popUpToId = destinationId
            popUpToRoute = null
            this.inclusive = inclusive
            this.saveState = saveState
        }

        fun setPopUpTo(route: String?, inclusive: Boolean, saveState: Boolean = false) = apply {
            popUpToRoute = route
            popUpToId = -1
            this.inclusive = inclusive
            this.saveState = saveState
        }

        fun build() = NavOptions(singleTop, restoreState, popUpToRoute, popUpToId, inclusive, saveState)
    }
}

class PopUpToBuilder {
    var inclusive = false
    var saveState = false
}

class NavOptionsBuilder {
    private val builder = NavOptions.Builder()
    var launchSingleTop = false
    var restoreState = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        val options = PopUpToBuilder().apply(popUpToBuilder)
        builder.setPopUpTo(route, options.inclusive, options.saveState)
    }

    internal fun build(): NavOptions =
        builder.setLaunchSingleTop(launchSingleTop).setRestoreState(restoreState).build()

    /** [launchSingleTop] under its obfuscated name. */
    var b: Boolean
        get() = launchSingleTop
        set(value) {
            launchSingleTop = value
        }
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions =
    NavOptionsBuilder().apply(optionsBuilder).build()
