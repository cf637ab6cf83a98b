// Stands in for Kotlin stdlib's String.endsWith and String.replace under the invented name text.TextOps.
package text

object TextOps {
    @JvmStatic
    fun endsWith(value: String?, suffix: String, ignoreCase: Boolean): Boolean = value?.endsWith(suffix, ignoreCase) ?: false

    @JvmStatic
    fun replace(value: String, oldValue: String, newValue: String): String = value.replace(oldValue, newValue)
}
