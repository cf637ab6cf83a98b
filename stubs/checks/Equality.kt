// Stands in for Kotlin's Intrinsics.areEqual under the invented name checks.Equality (kotlin-stdlib).
package checks

object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
