// Stands in for Compose's TextRange (ui-text AAR): a selection from start to end (a cursor when equal).
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    val collapsed: Boolean get() = start == end
}
