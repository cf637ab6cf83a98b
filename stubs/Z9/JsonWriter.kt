// Stands in for Moshi's JsonWriter under the obfuscated package name Z9 (and moshi.JsonWriter): a
// wrapper onto the real com.squareup.moshi.JsonWriter, which can't be subclassed outside Moshi.
package Z9

class JsonWriter(val real: com.squareup.moshi.JsonWriter) {
    fun beginObject(): JsonWriter = apply { real.beginObject() }

    fun endObject(): JsonWriter = apply { real.endObject() }

    fun name(name: String): JsonWriter = apply { real.name(name) }
}
