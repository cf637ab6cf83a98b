// Stands in for R8's enum-unboxing helper under the obfuscated name t.y_2: i(value) is the ordinal of an
// unboxed enum value (values are stored as ordinal + 1).
package t

object y_2 {
    @JvmStatic
    fun i(value: Int): Int = value - 1
}
