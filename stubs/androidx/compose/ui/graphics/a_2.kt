// Stands in for an R8-merged Compose UI graphics facade (ui-graphics AAR): c(argb) is Color(Int), the
// packed colour value (the ARGB in the high 32 bits, sRGB).
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun c(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
}
