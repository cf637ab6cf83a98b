package unnamed

import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

/** Re-runs LocationMandatoryScreen (kind 23, as unnamed.ScreenContent's kind 23) when its scope is recomposed. */
class n_2(private val model: LocationMandatoryViewModel?, private val changed: Int, private val defaults: Int, private val kind: Int) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.compose2.LocationMandatoryScreen(model, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
        return Unit
    }
}
