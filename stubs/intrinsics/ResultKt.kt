// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under the invented name intrinsics.ResultKt.
package intrinsics

object ResultKt {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
