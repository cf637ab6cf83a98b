// Stands in for Compose UI's unit types under obfuscated names (ui-unit AAR): b_2 Density (T Dp to
// pixels, n pixels to sp as a packed TextUnit), e_2 a boxed Dp (a its value), n_2 a boxed TextUnit (a
// the packed value: unit type in the high 32 bits, the float's bits in the low ones; c reads the
// value). androidx.compose.ui.unit.Density implements b_2.
package I1

interface b_2 {
    val density: Float
    val fontScale: Float

    /** Dp to pixels. */
    fun T(dp: Float): Float = dp * density

    /** Pixels to sp, packed as a TextUnit. */
    fun n(px: Float): Long = n_2.pack(n_2.SP, px / (density * fontScale))

    /** Dp to whole pixels (roundToPx). */
    fun c0(dp: Float): Int = Math.round(T(dp))
}

data class e_2(@JvmField val a: Float)

data class n_2(@JvmField val a: Long) {
    companion object {
        const val SP: Long = 1L shl 32

        @JvmStatic
        fun pack(unitType: Long, value: Float): Long = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

        @JvmStatic
        fun c(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
    }
}
