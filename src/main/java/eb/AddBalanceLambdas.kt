/*
 * Compose callbacks for two screens. F_2 sends a navigation command back to the taxi home route.
 * I_2 draws the add-balance body: a row of top-up options, then a submit button, and all of them
 * turn inactive while isLoading holds.
 */
package eb

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import app.ui.compose2.TopUpOptionItem
import navigation.PopBackStack
import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel
import tormevan.rider.data.payment.TopUpOption

/** The taxi driver sheet's close action (kind 5): back to the taxi home. */
class F_2(private val model: TaxiRideViewModel?, private val rideId: Int, private val driver: Any?, private val kind: Int) : Dd.a_2 {
    override fun invoke(): Any? = model!!.navController.navigate(PopBackStack("homeRoute", false))
}

/** The add-balance screen's body: the top-up options in a row (one chosen) and the submit button. */
class I_2(
    private val selectedIndex: Int, private val options: List<*>?, private val onSubmit: Dd.a_2?, private val onSelect: Dd.c_2?,
    private val translations: lg.a_2, private val isLoading: Boolean,
) : Dd.e_2 {
    private object Row : o0.u0_2

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        Ui.layout(c, "Row") {
            options.orEmpty().forEachIndexed { index, option ->
                val select = object : Dd.a_2 {
                    override fun invoke(): Any? = onSelect?.invoke(index)
                }
                // An option shows as chosen only when its index equals selectedIndex, so at most
                // one is marked, and an out-of-range selectedIndex marks none.
                TopUpOptionItem(Row, option as TopUpOption?, index == selectedIndex, select, !isLoading, c as H0.m_2, 0)
            }
        }
        // Submit needs loading off and a valid selection: with 3 options, index 3 or -1 keeps it
        // disabled.
        Ui.button(c, { onSubmit?.invoke() }, enabled = !isLoading && selectedIndex in options.orEmpty().indices) {
            if (isLoading) Ui.layout(c, "LoadingIndicator") {} else Ui.text(c, translations.a("wallet.add.balance.submit"))
        }
        return Unit
    }
}
