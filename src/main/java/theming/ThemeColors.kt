package theming

import colors.ExtendedPalette
import palette.BasePalette

/** The app's theme colours as the server's settings give them. */
data class ThemeColors(val base: BasePalette, val extended: ExtendedPalette)
