package unnamed

import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

/**
 * Re-runs LocationMandatoryScreen (kind 23) or PaymentMethodScreen (kind 27) when its scope is recomposed:
 * unnamed.ScreenContent's kinds 23 and 27 under its compiled name (the same (viewModel, changed, defaults,
 * kind) shape); once ScreenContent is in the build, this becomes `typealias n_2 = ScreenContent`.
 */
open class n_2(private val model: androidx.lifecycle.ViewModel?, private val changed: Int, private val defaults: Int, private val kind: Int) : Dd.e_2 {
    init {
        require(kind == 23 || kind == 27) { "n_2 kind $kind" }
    }

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 27) {
            app.ui.compose.PaymentComposablesKt.PaymentMethodScreen(
                model as PaymentMethodViewModel?, composer as runtime.UiComposer, H0.r_2.q(changed or 1), defaults,
            )
        } else {
            location.LocationMandatoryScreens.LocationMandatoryScreen(model as LocationMandatoryViewModel?, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
        }
        return Unit
    }
}
