// Stands in for Compose UI's text font types under obfuscated names (ui-text AAR): D_2 FontWeight (a
// compareTo; its companion's weights W100..W900 as a..i, Normal m, Bold p...), z_2 FontStyle (a
// equals of two styles: 0 Normal, 1 Italic).
package A1

data class D_2(@JvmField val weight: Int) : Comparable<D_2> {
    fun a(other: D_2): Int = compareTo(other)

    override fun compareTo(other: D_2): Int = weight.compareTo(other.weight)

    companion object {
        @JvmField val a = D_2(100)
        @JvmField val b = D_2(200)
        @JvmField val c = D_2(300)
        @JvmField val d = D_2(400)
        @JvmField val e = D_2(500)
        @JvmField val f = D_2(600)
        @JvmField val g = D_2(700)
        @JvmField val h = D_2(800)
        @JvmField val i = D_2(900)
        @JvmField val m = D_2(400)
        @JvmField val n = D_2(500)
        @JvmField val o = D_2(600)
        @JvmField val p = D_2(700)
    }
}

object z_2 {
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
