// Stands in for Compose's FontWeight.Bold and SemiBold under the invented names fonts.FontWeights.strong
// and emphasis.
package fonts

object FontWeights {
    @JvmField
    val strong: A1.D_2 = A1.D_2.p

    @JvmField
    val emphasis: A1.D_2 = A1.D_2.f
}
