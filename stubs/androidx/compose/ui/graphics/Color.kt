// Stands in for Compose UI's Color (ui-graphics AAR): an sRGB colour packed as Compose packs it (the
// ARGB in the high 32 bits, so compiled-form callers' Long colours are the same values), or Unspecified
// (no colour given), with copy(alpha) and the named colours the code uses.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val isSpecified: Boolean
        get() = value != UNSPECIFIED

    /** The colour as an ARGB int; Unspecified has none. */
    fun toArgb(): Int {
        check(isSpecified) { "Color.Unspecified has no ARGB value" }
        return (value shr 32).toInt()
    }

    val alpha: Float
        get() = ((toArgb() ushr 24) and 0xff) / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color(toArgb() and 0x00ffffff or ((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt() shl 24))

    override fun toString(): String = if (isSpecified) "Color(#%08X)".format(toArgb()) else "Color.Unspecified"

    companion object {
        private val UNSPECIFIED: ULong = 0x10UL

        val Unspecified = Color(UNSPECIFIED)
        val Transparent = Color(0x00000000L)
        val Black = Color(0xff000000L)
        val White = Color(0xffffffffL)
        val Red = Color(0xffff0000L)
        val Gray = Color(0xff888888L)
    }
}

/** A colour from an ARGB int. */
fun Color(argb: Int): Color = Color(a_2.c(argb).toULong())

/** A colour from ARGB in the low 32 bits of [color] (as `Color(0xff112233)`). */
fun Color(color: Long): Color = Color(color.toInt())

/** A compiled-form packed colour (a_2.c's Long) as a Color. */
fun packedColor(value: Long): Color = Color(value.toULong())
