// Stands in for Compose UI's VisualTransformation under its obfuscated name B1.N_2 (compose-ui AAR):
// how a field shows its text (here the shown string itself); v_2.b is VisualTransformation.None.
package B1

fun interface N_2 {
    fun filter(text: String): String
}

object v_2 {
    @JvmField
    val b: N_2 = N_2 { it }
}
