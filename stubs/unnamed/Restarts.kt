// Stands in for R8-merged restart blocks under invented and obfuscated names in unnamed: each reruns
// its composable with the arguments it was given and the caller's flags marked as forced.
package unnamed

import androidx.compose.runtime.updateChangedFlags
import app.camera.util.ConfirmationDialog
import app.camera.util.Label
import app.camera.util.SepaMandateBottomSheetContent

class SepaContentRestart(
    private val state: app.cards.SepaSheetState,
    private val onEvent: functions.Consumer1,
    private val onFormEvent: functions.Consumer1,
    private val modifier: androidx.compose.ui.Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        SepaMandateBottomSheetContent(state, onEvent, onFormEvent, modifier, composer as runtime.Composer, updateChangedFlags(changed or 1), defaults)
}

class IndexedRestart(
    private val scheme: String,
    private val onContinue: functions.NoArgAction,
    private val onClose: functions.NoArgAction,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        ConfirmationDialog(scheme, onContinue, onClose, composer as runtime.Composer, updateChangedFlags(changed or 1))
}

class K_2(private val text: String?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = Label(text, composer as H0.m_2, updateChangedFlags(changed or 1))
}
