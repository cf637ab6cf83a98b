// Stands in for Compose UI's TextUnit in compiled form under the invented name units.TextUnits: sp(n)
// is n sp packed as Compose packs it (unit type Sp in the high bits, the float's bits in the low ones).
package units

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
