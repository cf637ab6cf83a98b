// Stands in for Compose's AnnotatedString under its obfuscated name v1.e_2 (ui-text AAR): text with
// string annotations, each a tag and an item over a range; b(start, end, tag) is getStringAnnotations.
package v1

class e_2(@JvmField val text: String, @JvmField val annotations: List<Range> = emptyList()) {
    data class Range(val item: String, val start: Int, val end: Int, val tag: String)

    /** The annotations tagged [tag] whose range meets start..end (for a collapsed range: holds start). */
    fun b(start: Int, end: Int, tag: String): List<Range> =
        annotations.filter { it.tag == tag && it.start <= end && start < it.end }
}
