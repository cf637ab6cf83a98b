/*
 * Holds the taxi driver sheet's composable helpers as function objects: three re-run a composable
 * with the arguments they captured, one draws the sheet's body, and one reports whether the sheet
 * is open past its peek. Each re-run casts the composer it is given to H0.m_2 and passes changed
 * with its lowest bit set, so its caller must hand it that composer type. The body and the effect
 * read only their captured values.
 */
package app.taxi.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import app.ui.compose2.SectionHeader
import app.ui.compose2.TaxiDriverSheet
import app.ui.compose2.TaxiDriverSheetContent
import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel
import tormevan.rider.data.taxi.Driver

/** Re-runs SectionHeader with its arguments. */
class U0_2(private val iconRes: Int, private val title: String?, private val showDivider: Boolean, private val changed: Int,
    private val defaults: Int) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second argument is ignored; changed or 1 sets the lowest bit before passing it on,
        // so 6 becomes 7 and 7 stays 7.
        SectionHeader(iconRes, title, showDivider, composer as H0.m_2, H0.r_2.q(changed or 1), defaults)
        return Unit
    }
}

/** Re-runs TaxiDriverSheet with its arguments. */
class V0_2(
    private val translations: lg.a_2, private val onExpandChange: Dd.c_2?, private val index: Int, private val ride: Vg.F_2?,
    private val status: String?, private val driver: Driver?, private val places: List<*>, private val model: TaxiRideViewModel?,
    private val changed: Int, private val defaults: Int,
) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The arguments go through in the order they were captured, so that order must match
        // TaxiDriverSheet's parameters.
        TaxiDriverSheet(translations, onExpandChange, index, ride, status, driver, places, model, composer as H0.m_2,
            H0.r_2.q(changed or 1), defaults)
        // Unit is returned because the interface's result is Any?.
        return Unit
    }
}

/** The taxi driver sheet's body: the ride's status, the driver, the route, what was paid and the three actions. */
class X0_2(
    private val sheetHeight: H0.e0_2, private val origin: String?, private val ride: Vg.F_2?, private val destination: String?,
    private val onSecondaryAction: Dd.a_2?, private val status: String?, private val translations: lg.a_2, private val driver: Driver?,
    private val onTertiaryAction: Dd.a_2?, private val onPrimaryAction: Dd.a_2?,
) : Dd.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The status and driver name rows appear only when they are non-null.
        status?.let { Ui.text(c, it) }
        driver?.let { Ui.text(c, it.name) }
        // The route row is always shown, and a missing end becomes empty, so a null origin with
        // the destination "Airport" gives " → Airport".
        Ui.text(c, origin.orEmpty() + " \u2192 " + destination.orEmpty())
        ride?.totalPaid?.let { Ui.text(c, it) }
        ride?.paymentInfo?.let { Ui.text(c, it) }
        // A null action still shows its button, but a click on it does nothing.
        Ui.button(c, { onPrimaryAction?.invoke() }) { Ui.text(c, translations.a("taxi.scheduled.rides")) }
        Ui.button(c, { onSecondaryAction?.invoke() }) { Ui.text(c, translations.a("taxi.cancel.ride")) }
        Ui.button(c, { onTertiaryAction?.invoke() }) { Ui.text(c, translations.a("close.button")) }
        return Unit
    }
}

/** The sheet's effect: tells [onExpandChange] whether the sheet is expanded or taller than its peek height. */
class Y0_2(
    private val onExpandChange: Dd.c_2?, private val sheetState: wg.BottomSheetState, private val peekHeightPx: Int,
    private val sheetHeight: H0.e0_2, continuation: ud.f_2<*>?,
) : Dd.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // This is true when sheetState.e() returns true or the height passes the peek, so a peek
        // of 200 with a height of 250 reports true whatever e() gives.
        onExpandChange?.invoke(sheetState.e() || sheetHeight.intValue > peekHeightPx)
        return Unit
    }
}

/** Re-runs TaxiDriverSheetContent with its arguments. */
class Z0_2(
    private val translations: lg.a_2, private val onExpandChange: Dd.c_2?, private val ride: Vg.F_2?, private val status: String?,
    private val driver: Driver?, private val origin: String?, private val destination: String?, private val onPrimaryAction: Dd.a_2?,
    private val onSecondaryAction: Dd.a_2?, private val onTertiaryAction: Dd.a_2?, private val changed: Int,
) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TaxiDriverSheetContent(translations, onExpandChange, ride, status, driver, origin, destination, onPrimaryAction,
            onSecondaryAction, onTertiaryAction, composer as H0.m_2, H0.r_2.q(changed or 1))
        return Unit
    }
}
