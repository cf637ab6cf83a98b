// Stands in for Compose UI's FontWeight under the invented name typography.Weight (ui-text AAR):
// a weight from 1 to 1000, as A1.D_2.
package typography

class Weight private constructor(@JvmField val value: A1.D_2) {
    companion object {
        @JvmField
        val SEMI_BOLD = Weight(A1.D_2(600))
    }
}
