package palette

import androidx.compose.ui.graphics.Color

/** The theme's nine base colours (Color.Unspecified where the settings give none). */
data class BasePalette(
    val color1: Color,
    val color2: Color,
    val color3: Color,
    val color4: Color,
    val color5: Color,
    val color6: Color,
    val color7: Color,
    val color8: Color,
    val color9: Color,
)
