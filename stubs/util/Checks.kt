// Stands in for Kotlin's Intrinsics.areEqual under the invented name util.Checks.
package util

object Checks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
