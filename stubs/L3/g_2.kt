// Stands in for the obfuscated L3.g_2, an R8-merged class whose kind 2 is Moshi's Moshi.Builder:
// callers pass g_2(2) to Z9.Moshi(...) / moshi.Moshi(...).
package L3

class g_2(kind: Int) : Z9.Moshi.Builder() {
    init {
        require(kind == 2) { "g_2 kind $kind is not a Moshi builder" }
    }
}
