// Stands in for an R8-merged restart block under the obfuscated name support.ui.N_2 (kind 20: a
// section's title, CountBadge).
package support.ui

class N_2(private val count: Int?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        app.camera.util.CountBadge(count, composer as H0.m_2, androidx.compose.runtime.updateChangedFlags(changed or 1))
}
