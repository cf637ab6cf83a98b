// Stands in for kotlin.jvm.internal.Intrinsics.checkNotNull under the invented name checks.ValueChecks.
package checks

object ValueChecks {
    @JvmStatic
    fun inspect(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
