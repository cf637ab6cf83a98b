// Stands in for Moshi's Moshi and Moshi.Builder under the invented package name json: the Z9 ones
// (JsonSettings(2) is a builder with nothing added, as L3.g_2).
package json

class JsonMapper(builder: Z9.Moshi.Builder) : Z9.Moshi(builder)

class JsonSettings(kind: Int) : Z9.Moshi.Builder() {
    init {
        require(kind == 2) { "JsonSettings kind $kind is not a Moshi builder" }
    }
}
