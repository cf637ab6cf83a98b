// Stands in for Kotlin's Intrinsics.stringPlus under the obfuscated name da.X_2.i.
package da

object X_2 {
    @JvmStatic
    fun i(first: String?, second: Any?): String = first + second
}
