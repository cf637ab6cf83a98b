// Stands in for Compose Material's MaterialTheme(colors, typography, shapes, content), TextButton and
// Text in compiled form under the invented names widgets.Widgets.theme/textButton and
// widgets.Texts.text (material AAR).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object Widgets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun theme(colors: z0.k0_2, typography: z0.G4_2, shapes: z0.Q2_2, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        composer.startProviders(arrayOf(z0.m0_2.a provides colors, z0.H4_2.b provides typography, z0.R2_2.a provides shapes))
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 9) and 0xe)
        composer.endProviders()
    }

    /** TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, content); enabled unless given (mask bit 4). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.button(composer, { onClick.invoke() }, modifier, defaults and 4 != 0 || enabled) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 6)
        }
    }
}

object Texts {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, onTextLayout, style). */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: A1.D_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = z0.E4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, 1, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
