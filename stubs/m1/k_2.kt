// Stands in for Compose UI's ContentScale companion under its obfuscated name m1.k_2 (f: Fit, c: Crop).
package m1

object k_2 {
    @JvmField
    val f: Any = "Fit"

    /** Crop. */
    @JvmField
    val c: Any = "Crop"
}
