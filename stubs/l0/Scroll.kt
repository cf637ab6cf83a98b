// Stands in for Compose foundation's scrolling under obfuscated names (foundation AAR): y0_2 ScrollScope
// (a scrolls by a delta, answering what it consumed) and x_2 ScrollableState, whose scroll runs a block
// in such a scope.
package l0

fun interface y0_2 {
    fun a(delta: Float): Float
}

interface x_2 {
    suspend fun scroll(block: suspend y0_2.() -> Unit)
}
