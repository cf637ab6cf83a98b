// Stands in for Stripe uicore's theme values under the invented app.ui.theme names the SEPA/BACS
// pieces read in source form: LocalColors (divider and error colours), LocalSpacing (the gap between
// rows), LocalPalette (the form's error, border and text colours). Defaults are Stripe's light theme.
package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ThemeColors(val divider: Color, val error: Color)

class Spacing(val gap: Dp)

/** A palette entry; color() gives its colour. */
class PaletteColor(private val value: Color) {
    fun color(): Color = value
}

class Palette(val error: PaletteColor, val border: Color, val text: Color)

val LocalColors: ProvidableCompositionLocal<ThemeColors> =
    staticCompositionLocalOf { ThemeColors(divider = Color(0x33787880L), error = Color(0xffdf1b41L)) }

val LocalSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing(Dp(16f)) }

val LocalPalette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf {
    Palette(error = PaletteColor(Color(0xffdf1b41L)), border = Color(0x33787880L), text = Color(0xff000000L))
}
