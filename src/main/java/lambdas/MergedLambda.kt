package lambdas

import concurrency.ViewModelScopes
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import theming.ThemeColors
import tormevan.app.ui.RiderAppViewModel

/**
 * The app's small lambdas merged into one class, told apart by [kind]. Kind 29 makes the root view
 * model's theme colours: built from the settings, again on each settings change.
 */
class MergedLambda(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        29 -> themeColors(target as RiderAppViewModel)
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }

    private fun themeColors(model: RiderAppViewModel): StateFlow<ThemeColors> {
        val settings = model.dispatcher.settingsState
        return settings.map { RiderAppViewModel.buildThemeColors(model, it) }
            .stateIn(ViewModelScopes.scopeOf(model), SharingStarted.Eagerly, RiderAppViewModel.buildThemeColors(model, settings.value))
    }
}
