// Stands in for Moshi's internal Util under the obfuscated package name ba (and moshiinternal.Util,
// moshiutil.Util): delegates to the real com.squareup.moshi.internal.Util.
package ba

import Z9.JsonReader
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util as RealUtil

object Util {
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = RealUtil.DEFAULT_CONSTRUCTOR_MARKER

    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        RealUtil.missingProperty(propertyName, jsonName, reader.real)

    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        RealUtil.unexpectedNull(propertyName, jsonName, reader.real)
}
