// Stands in for Compose's FontWeight.Bold under the invented name fonts.FontWeights.strong.
package fonts

object FontWeights {
    @JvmField
    val strong: A1.D_2 = A1.D_2.p
}
