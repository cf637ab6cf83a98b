package cg

import tormevan.core.ui.screens.nointernet.NoInternetViewModel

/** Re-runs NoInternetScreen (kind 5) with its arguments when its scope is recomposed. */
class e_2(private val model: NoInternetViewModel?, private val changed: Int, private val defaults: Int, private val kind: Int) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.compose2.NoInternetScreen(model, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
        return Unit
    }
}
