// Stands in for Kotlin's buildString(capacity) { append(text) } under an invented name.
package strings

object StringBuilding {
    fun withCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
