// Stands in for Compose UI's ParagraphInfo (ui-text AAR): a paragraph of a multi-paragraph text with
// its character range [startIndex, endIndex), line range and vertical extent. v1.m_2 is the same under
// its obfuscated name (a paragraph, b startIndex, c endIndex, d/e start and end line, f/g top and bottom).
package text

open class ParagraphInfo(
    @JvmField val paragraph: Any?,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val startLineIndex: Int,
    @JvmField val endLineIndex: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float,
)
