// Stands in for Compose UI text's AnnotatedString (with its string annotations), AnnotatedString.Range and
// TextLayoutResult under the invented names app.text.AnnotatedText, TextAnnotation and TextLayout. Nothing is
// measured: the layout is one line of characters [charWidth] wide.
package app.text

import app.geometry.Offset

class TextAnnotation(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String)

class AnnotatedText(@JvmField val text: String, @JvmField val annotations: List<TextAnnotation> = emptyList()) {
    /** The annotations that overlap [start, end] (a collapsed range matches those covering that offset). */
    fun annotationsInRange(start: Int, end: Int): List<TextAnnotation> =
        annotations.filter { it.start <= end && (start < it.end || (start == end && start == it.start)) }
}

class TextLayout(@JvmField val text: AnnotatedText, @JvmField val charWidth: Float) {
    /** The character offset under a position (its x only, on the one line). */
    fun offsetForPosition(position: Long): Int = (Offset(position).x / charWidth).toInt().coerceIn(0, text.text.length)
}
