package colors

import androidx.compose.ui.graphics.Color

/** The theme's eighteen extended colours (Color.Unspecified where the settings give none). */
data class ExtendedPalette(
    val color1: Color,
    val color2: Color,
    val color3: Color,
    val color4: Color,
    val color5: Color,
    val color6: Color,
    val color7: Color,
    val color8: Color,
    val color9: Color,
    val color10: Color,
    val color11: Color,
    val color12: Color,
    val color13: Color,
    val color14: Color,
    val color15: Color,
    val color16: Color,
    val color17: Color,
    val color18: Color,
)
