package y0

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import app.ui.compose2.TopUpOptionItem
import navigation.NavigationCommand
import navigation.routeWithArgs
import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel
import tormevan.app.ui.screens.taxicancelride.QuavoRoArgs
import tormevan.rider.data.payment.TopUpOption

/** The taxi driver sheet's cancel action (kind 2): opens the cancel-ride dialog for the ordered ride [rideId]. */
class t_2(private val model: TaxiRideViewModel?, private val rideId: Int, private val kind: Int) : Dd.a_2 {
    override fun invoke(): Any? {
        val pattern = "quavoRoRoute/{argumentPlaceholder}"
        return model!!.navController.navigate(NavigationCommand(routeWithArgs(pattern, QuavoRoArgs(rideId)), null, pattern))
    }
}

/** A top-up option's button: its amount, chosen by a click while [enabled]. */
class c_2(private val selected: Boolean, private val enabled: Boolean, private val onClick: Dd.a_2?, private val option: TopUpOption?) :
    Dd.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        Ui.button(c, { onClick?.invoke() }, enabled = enabled) { Ui.text(c, option?.label) }.contentDescription =
            if (selected) "selected" else null
        return Unit
    }
}

/** Re-runs TopUpOptionItem with its arguments. */
class d_2(
    private val rowScope: o0.u0_2, private val option: TopUpOption?, private val selected: Boolean, private val onClick: Dd.a_2?,
    private val enabled: Boolean, private val changed: Int,
) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TopUpOptionItem(rowScope, option, selected, onClick, enabled, composer as H0.m_2, H0.r_2.q(changed or 1))
        return Unit
    }
}
