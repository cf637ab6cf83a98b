// Stands in for Compose UI's Offset under its obfuscated name Y0.c_2 (ui-geometry AAR): a boxed packed
// offset (a; x in the high 32 bits, y in the low), d/e read x/y, h adds two; d8.b_2.c packs one.
package Y0

class c_2(@JvmField val a: Long) {
    /** The packed value (the unboxed offset). */
    fun a(): Long = a

    override fun equals(other: Any?) = other is c_2 && other.a == a

    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic
        fun d(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        @JvmStatic
        fun e(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun h(a: Long, b: Long): Long = d8.b_2.c(d(a) + d(b), e(a) + e(b))
    }
}
