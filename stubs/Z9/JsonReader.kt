// Stands in for Moshi's JsonReader under the obfuscated package name Z9 (and moshi.JsonReader): a
// wrapper onto the real com.squareup.moshi.JsonReader, which can't be subclassed outside Moshi.
package Z9

import Z8.Options

class JsonReader(val real: com.squareup.moshi.JsonReader) {
    fun beginObject() = real.beginObject()

    fun endObject() = real.endObject()

    fun hasNext(): Boolean = real.hasNext()

    fun selectName(options: Options): Int = real.selectName(options.real)

    fun skipName() = real.skipName()

    fun skipValue() = real.skipValue()
}
