// Stands in for kotlin's string concatenation helper under the invented name text.TextTools.
package text

object TextTools {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = da.X_2.i(first, second)
}
