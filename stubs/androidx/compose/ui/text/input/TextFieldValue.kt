// Stands in for Compose's TextFieldValue (ui-text AAR): a field's text with its selection (cursor at the end by default).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length, text.length))
