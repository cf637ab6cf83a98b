// Stands in for Compose Material's pieces under invented names: ColorScheme (Colors, background()),
// ColorSchemes.local (its composition local), Typography (body the body text style) with
// TypographyLocals.local, TextFieldDefaults.text (Text, z0.E4_2.b), IconButtons.iconButton (IconButton,
// z0.B1_2.a).
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

class ColorScheme(private val colors: z0.k0_2) {
    fun background(): Long = colors.background.value.toLong()
}

object ColorSchemes {
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(z0.m0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0xfff)) }
}

class Typography(@JvmField val body: z0.TextStyle = z0.TextStyle(16L))

object TypographyLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
}

object TextFieldDefaults {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: A1.D_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = z0.E4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object IconButtons {
    @JvmStatic
    fun iconButton(onClick: functions.NoArgAction, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        z0.B1_2.a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)
}
