// Stands in for Compose's Offset companion under the invented name geometry.PackedOffsets: base is
// Offset.Zero (packed).
package geometry

object PackedOffsets {
    @JvmField
    val base: Long = d8.b_2.c(0f, 0f)
}
