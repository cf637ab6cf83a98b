// Stands in for the theme colour parser (a Compose colour from a "#RRGGBB"/"#AARRGGBB" string, as
// android.graphics.Color.parseColor reads it) under the invented name parsing.ColorParser: no text,
// or text that is no colour, gives [default].
package parsing

import androidx.compose.ui.graphics.Color

object ColorParser {
    @JvmStatic
    fun parse(default: Color, hex: String?): Color {
        if (hex.isNullOrBlank()) return default
        return try {
            Color(android.graphics.Color.parseColor(hex.trim()))
        } catch (e: IllegalArgumentException) {
            default
        }
    }
}
