// The theme colour parser under the name RiderAppViewModel gives it (parsing.ColorParser): the first commit's
// app.ui.compose2.parseHexColor (hex digits without '#'; no text gives [default]), one thing under two names.
package parsing

import androidx.compose.ui.graphics.Color

object ColorParser {
    @JvmStatic
    fun parse(default: Color, hex: String?): Color = Color(app.ui.compose2.parseHexColor(default.value.toLong(), hex).toULong())
}
