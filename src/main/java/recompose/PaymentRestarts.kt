/*
 * Holds restart callbacks for two payment composables. Each one keeps every argument of one call
 * and, when invoked with a composer, calls the composable again with them. The composer arrives
 * untyped and is cast to UiComposer, and the second parameter is ignored.
 */
package recompose

import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.PaymentComposablesKt
import fn.Action1
import paymentui.SelectedMethod
import runtime.UiComposer
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.CorporateMethod

/** Re-runs PaymentMethodItem with its arguments. */
class PaymentMethodItemRestart(
    private val method: AddPaymentMethod, private val progressKey: String?, private val onClick: Action1, private val enabled: Boolean,
    private val changed: Int, kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Sets the low bit of changed before updateChangedFlags, as the location rationale restart
     * does. The constructor's kind is not stored.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        PaymentComposablesKt.PaymentMethodItem(method, progressKey, onClick, enabled, composer as UiComposer, updateChangedFlags(changed or 1))
}

/** Re-runs PaymentMethodColumn with its arguments. */
class PaymentMethodColumnRestart(
    private val methods: List<*>, private val selected: SelectedMethod?, private val options: List<*>, private val onSelect: Action1,
    private val translations: strings.Translations, private val onRemove: Action1, private val hiddenIds: List<*>,
    private val onAdd: Action1, private val progressKey: String?, private val selectionMode: Boolean,
    private val googlePayAvailable: Boolean, private val corporateMethod: CorporateMethod?, private val onCorporate: Action1,
    private val deletable: Boolean, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Only the first changed word gets the low bit; changed1 goes through updateChangedFlags as it
     * is and defaults is passed unchanged. The arguments are positional, so their order must match
     * PaymentMethodColumn's parameter list.
     */
    override fun invoke(composer: Any?, ignored: Any?) = PaymentComposablesKt.PaymentMethodColumn(
        methods, selected, options, onSelect, translations, onRemove, hiddenIds, onAdd, progressKey, selectionMode, googlePayAvailable,
        corporateMethod, onCorporate, deletable, composer as UiComposer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
    )
}
