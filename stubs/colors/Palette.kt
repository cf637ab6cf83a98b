// Stands in for the app theme's colours in compiled form (packed ARGB Longs) under the invented name
// colors.Palette: the screens' background and the system bars' colour.
package colors

object Palette {
    @JvmField
    val BACKGROUND: Long = androidx.compose.ui.graphics.a_2.c(0xFFFFFFFF.toInt())

    @JvmField
    val BAR_COLOR: Long = androidx.compose.ui.graphics.a_2.c(0xFFFFFFFF.toInt())
}
