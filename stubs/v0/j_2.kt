// Stands in for Compose foundation's shape facade v0.j_2: c RoundedCornerShape(dp), a CircleShape.
package v0

object j_2 {
    @JvmField
    val a: Z0.U_2 = z0.RoundedShape(50f)

    @JvmStatic
    fun c(radius: Float): Z0.U_2 = z0.RoundedShape(radius)
}
