/*
 * Keeps a composable call's arguments so the Compose runtime can call it again on recomposition.
 * H_2 packs either call's arguments into one array, and a flag picks which call to make. P_2 keeps
 * its arguments as fields. Both pass their saved changed mask with its lowest bit set through
 * H0.r_2.q, and both return Unit.
 */
package i0

import app.ui.compose2.AddBalanceScreen
import app.ui.compose2.ItemsLaunchedEffect
import app.ui.compose2.PaymentMethodRow

/** Re-runs PaymentMethodRow or AddBalanceScreen (by the constructor it was made with) with its arguments. */
class H_2 private constructor(private val args: Array<Any?>, private val addBalance: Boolean) : Dd.e_2 {
    /**
     * PaymentMethodRow's arguments: array slot 6 is the changed mask and slot 7 the defaults,
     * which are passed after the composer.
     */
    constructor(translations: lg.a_2, description: String?, detail: String?, detailHint: String?, onClick: Dd.a_2?, clickable: Boolean,
        changed: Int, defaults: Int) : this(arrayOf(translations, description, detail, detailHint, onClick, clickable, changed, defaults), false)

    /**
     * AddBalanceScreen's arguments: slot 7 is the changed mask, and this call takes no defaults.
     */
    constructor(translations: lg.a_2, isLoading: Boolean, onSubmit: Dd.a_2?, options: List<*>?, selectedIndex: Int, onSelect: Dd.c_2?,
        onBack: Dd.a_2?, changed: Int) : this(arrayOf(translations, isLoading, onSubmit, options, selectedIndex, onSelect, onBack, changed), true)

    /**
     * The casts depend on the slot order the chosen constructor wrote, and the addBalance flag
     * decides which order is read.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = args
        val c = composer as H0.m_2
        if (addBalance) {
            AddBalanceScreen(a[0] as lg.a_2, a[1] as Boolean, a[2] as Dd.a_2?, a[3] as List<*>?, a[4] as Int, a[5] as Dd.c_2?,
                a[6] as Dd.a_2?, c, H0.r_2.q((a[7] as Int) or 1))
        } else {
            PaymentMethodRow(a[0] as lg.a_2, a[1] as String?, a[2] as String?, a[3] as String?, a[4] as Dd.a_2?, a[5] as Boolean, c,
                H0.r_2.q((a[6] as Int) or 1), a[7] as Int)
        }
        return Unit
    }
}

/** Re-runs ItemsLaunchedEffect with its arguments. */
class P_2(
    private val launcher: S6.g_2?, private val onResult: Dd.a_2?, private val handler: rg.a_2?, private val items: List<*>?,
    private val enabled: Boolean?, private val key: Int, private val changed: Int, private val kind: Int,
) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ItemsLaunchedEffect(launcher, onResult, handler, items, enabled, key, composer as H0.m_2, H0.r_2.q(changed or 1))
        return Unit
    }
}
