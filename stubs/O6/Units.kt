// Stands in for R8-merged Compose facade classes under obfuscated names in O6 (ui-unit, runtime AARs):
// Z4_2.w packs a TextUnit (value, unit type), h checks a TextUnit is specified; a5_2 is the type of the
// composer's empty-slot marker.
package O6

interface a5_2

object Z4_2 {
    @JvmStatic
    fun w(value: Float, unitType: Long): Long = I1.n_2.pack(unitType, value)

    @JvmStatic
    fun h(packed: Long) {
        require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** n.sp as a packed TextUnit. */
    @JvmStatic
    fun r(value: Int): Long = I1.n_2.pack(I1.n_2.SP, value.toFloat())
}
