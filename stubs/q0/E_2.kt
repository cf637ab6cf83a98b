// Stands in for an R8-merged restart block under the obfuscated name q0.E_2 (kind 11: LinkButton).
package q0

class E_2(
    private val state: ra.j0_2, private val onAction: Dd.c_2, private val modifier: T0.o_2?, private val changed: Int,
    private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.IndexOverflow.LinkButton(
        state, onAction, modifier, composer as H0.m_2, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
    )
}
