// Stands in for an R8-merged facade class under the obfuscated name M6.n4_2; Q is kotlinx.coroutines'
// BuildersKt.launch$default(scope, context, start, block, defaults, null); d is the add-on info sheet.
package M6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object n4_2 {
    /** launch; bit 1 of [defaults] leaves the context empty, bit 2 the start at DEFAULT, else [start] is its ordinal. */
    @JvmStatic
    fun Q(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
            if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block,
        )

    /** A column item of the app (body not in the first commit; rerun by unnamed.ComposeTextLambda): shows [text]. */
    @JvmStatic
    fun r(scope: o0.C_2, text: String, composer: H0.m_2, changed: Int) {
        androidx.compose.ui.node.Ui.text(composer, text)
    }

    /**
     * The add-on info sheet (RiderScreenHelpers.AddonInfoScreen) in compiled form; bit 1 of [defaults] (or no
     * [model]) takes the view model from the composition, as the source form's default does.
     */
    @JvmStatic
    fun d(model: tormevan.app.ui.screens.addoninfo.AddonInfoViewModel?, composer: Any?, changed: Int, defaults: Int) {
        if (defaults and 1 != 0 || model == null) app.ui.compose.RiderScreenHelpers.AddonInfoScreen()
        else app.ui.compose.RiderScreenHelpers.AddonInfoScreen(model)
    }
}
