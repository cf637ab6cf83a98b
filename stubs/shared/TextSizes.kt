// Stands in for Compose UI's Int.sp in compiled form (a packed TextUnit Long) under the invented
// name shared.TextSizes (ui-unit AAR).
package shared

object TextSizes {
    @JvmStatic
    fun sp(value: Int): Long = I1.n_2.pack(I1.n_2.SP, value.toFloat())
}
