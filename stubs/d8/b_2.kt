// Stands in for Compose UI's Offset(x, y) under the obfuscated facade d8.b_2 (ui-geometry AAR): c packs it.
package d8

object b_2 {
    @JvmStatic
    fun c(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}
