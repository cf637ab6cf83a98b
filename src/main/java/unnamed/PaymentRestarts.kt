/*
 * Restart blocks for the payment composables: each keeps the arguments it was built with and
 * reruns its composable with them on invoke, setting the lowest changed bit first; the screen
 * block reuses n_2's kind check and dispatch.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.PaymentComposablesKt
import androidx.lifecycle.ViewModel

/** Re-runs PagerSyncEffect with its arguments. */
class EffectRestart(
    private val pager: pager.PagerHandle, private val onStart: fn.Action0, private val onFinish: fn.Action0, private val pages: List<*>,
    private val page: Int, private val changed: Int, kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        PaymentComposablesKt.PagerSyncEffect(pager, onStart, onFinish, pages, page, composer as runtime.UiComposer, updateChangedFlags(changed or 1))
}

/** n_2 (ScreenContent's shape) as the compiled payment-method screen names it. */
class ViewModelScreenRestart(model: ViewModel?, changed: Int, defaults: Int, kind: Int) : n_2(model, changed, defaults, kind)
