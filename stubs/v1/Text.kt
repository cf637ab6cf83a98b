// Stands in for Compose UI's text pieces under obfuscated names (ui-text AAR): m_2 ParagraphInfo (see
// text.ParagraphInfo), D_2 TextRange's packed accessors (e start, d end: start in the high 32 bits).
package v1

class m_2(paragraph: Any?, startIndex: Int, endIndex: Int, startLineIndex: Int, endLineIndex: Int, top: Float, bottom: Float) :
    text.ParagraphInfo(paragraph, startIndex, endIndex, startLineIndex, endLineIndex, top, bottom) {
    val a: Any? get() = paragraph
    val b: Int get() = startIndex
    val c: Int get() = endIndex
    val d: Int get() = startLineIndex
    val e: Int get() = endLineIndex
    val f: Float get() = top
    val g: Float get() = bottom
}

object D_2 {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun e(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun d(range: Long): Int = (range and 0xffffffffL).toInt()
}
