// Stands in for Compose UI's layout scopes under their obfuscated names (compose-ui AAR): Y_2 the
// PlacementScope (keeps where each child was placed) and M_2 the MeasureScope (its layout direction).
package m1

class Y_2 {
    /** Each placed child with its x and y, in placing order. */
    val placements = mutableListOf<Triple<Any, Int, Int>>()

    fun place(child: Any, x: Int, y: Int) {
        placements += Triple(child, x, y)
    }
}

interface M_2 {
    fun getLayoutDirection(): I1.l_2
}
