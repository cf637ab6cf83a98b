// Stands in for restart blocks under obfuscated and invented names in app.ui.bindings: each reruns its
// composable (OptionRow, NumberButton, drawLabeledRow, drawCameraPreviewCard) with its arguments and the
// caller's flags marked as forced.
package app.ui.bindings

import androidx.compose.runtime.updateChangedFlags
import app.camera.util.IndexOverflow

class OptionRowRestart(
    private val title: String, private val iconRes: Int?, private val selected: Boolean, private val color: Long,
    private val onClick: Dd.a_2?, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        IndexOverflow.OptionRow(title, iconRes, selected, color, onClick, composer as H0.m_2, updateChangedFlags(changed or 1), defaults)
}

class NumberButtonRestart(
    private val number: Int, private val changed: Int, private val color: Long, private val onClick: Dd.a_2, private val enabled: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        IndexOverflow.NumberButton(number, enabled, color, onClick, composer as H0.m_2, updateChangedFlags(changed or 1))
}

class G0_2(
    private val content: L0_2, private val first: Dd.a_2, private val second: Dd.a_2, private val width: Float,
    private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        app.camera.util.drawLabeledRow(content, first, second, width, composer as H0.m_2, updateChangedFlags(changed or 1), defaults)
}

class W_2(
    private val count: Int?, private val label: String?, private val modifier: T0.o_2, private val enabled: Boolean,
    private val highlighted: Boolean, private val onClick: Dd.e_2, private val onLongClick: Dd.e_2, private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.drawCameraPreviewCard(
        count, label, modifier, enabled, highlighted, onClick, onLongClick, composer as H0.m_2, updateChangedFlags(changed or 1), defaults,
    )
}
