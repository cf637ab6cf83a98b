// Stands in for an R8-merged restart block under the obfuscated name p0.o_2 (kind 4: TitledSection).
package p0

class o_2(
    private val changed: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: app.core.SectionState, private val modifier: T0.o_2?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.IndexOverflow.TitledSection(
        state, modifier, composer as H0.m_2, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
    )
}
