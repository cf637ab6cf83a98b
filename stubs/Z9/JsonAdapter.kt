// Stands in for Moshi's JsonAdapter under the obfuscated package name Z9 (and moshi.JsonAdapter):
// a real com.squareup.moshi.JsonAdapter whose subclasses read and write through the Z9 reader and
// writer wrappers.
package Z9

abstract class JsonAdapter<T> : com.squareup.moshi.JsonAdapter<T>() {
    abstract fun fromJson(reader: JsonReader): T?

    abstract fun toJson(writer: JsonWriter, value: T?)

    final override fun fromJson(reader: com.squareup.moshi.JsonReader): T? = fromJson(JsonReader(reader))

    final override fun toJson(writer: com.squareup.moshi.JsonWriter, value: T?) = toJson(JsonWriter(writer), value)

    fun e(value: T): String = toJson(value)

    /** A real adapter (the built-in ones) seen through the Z9 names. */
    class Wrapping<T>(private val delegate: com.squareup.moshi.JsonAdapter<T>) : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader.real)

        override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer.real, value)

        override fun toString(): String = delegate.toString()
    }
}
