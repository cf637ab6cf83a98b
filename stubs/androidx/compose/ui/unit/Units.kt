// Stands in for Compose UI's units (ui-unit AAR): Dp and TextUnit (sp) with the number extensions,
// IntSize, and Density (dp to pixels).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    operator fun plus(other: Dp) = Dp(value + other.value)

    override fun toString(): String = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val value: Float) {
    override fun toString(): String = "$value.sp"

    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())

data class IntSize(val width: Int, val height: Int)

/** Pixels per dp ([density]) and the font scale of a display; I1.b_2 is its compiled-form interface. */
open class Density(override val density: Float, override val fontScale: Float = 1f) : I1.b_2 {
    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int = Math.round(toPx())
}
