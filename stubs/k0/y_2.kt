// Stands in for an R8-merged restart block under the obfuscated name k0.y_2 (kind 15: ThemedLabel).
package k0

class y_2(private val text: String, private val iconRes: Int?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.IndexOverflow.ThemedLabel(
        text, iconRes, composer as H0.m_2, androidx.compose.runtime.updateChangedFlags(changed or 1),
    )
}
