// Stands in for Compose UI's TextStyle (ui-text AAR): the look of a text, kept for its values only.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: FontWeight? = null, val lineHeight: TextUnit = TextUnit.Unspecified) {
    companion object {
        val Default = TextStyle()
    }
}
