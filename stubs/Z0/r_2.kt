// Stands in for Compose UI's Color companion under its obfuscated name Z0.r_2 (ui-graphics AAR),
// packed as Longs: f Transparent, k White.
package Z0

object r_2 {
    @JvmField
    val f: Long = 0L

    @JvmField
    val k: Long = androidx.compose.ui.graphics.a_2.c(-1)
}
