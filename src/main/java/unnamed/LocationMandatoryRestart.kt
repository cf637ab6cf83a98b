package unnamed

import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

/**
 * Re-runs LocationMandatoryScreen (kind 23) when its scope is recomposed: unnamed.ScreenContent's kind 23
 * under its compiled name (the same (viewModel, changed, defaults, kind) shape); once ScreenContent is in the
 * build, this becomes `typealias n_2 = ScreenContent`.
 */
class n_2(private val model: LocationMandatoryViewModel?, private val changed: Int, private val defaults: Int, kind: Int) : Dd.e_2 {
    init {
        require(kind == 23) { "n_2 kind $kind" }
    }

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        location.LocationMandatoryScreens.LocationMandatoryScreen(model, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
        return Unit
    }
}
