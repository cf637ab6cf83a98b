// Stands in for Compose UI's Color.Unspecified in compiled form (a packed Long) under the invented
// name colors.Colors.
package colors

object Colors {
    @JvmField
    val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
