// Stands in for Compose foundation's RoundedCornerShape(percent) under the invented name shapes.CornerShapes.
package shapes

data class RoundedCorners(val percent: Int)

object CornerShapes {
    @JvmStatic
    fun rounded(percent: Int): RoundedCorners = RoundedCorners(percent)
}
