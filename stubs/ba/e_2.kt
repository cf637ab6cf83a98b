// Stands in for Moshi's internal Util under its obfuscated name ba.e_2 (obfuscated member names);
// each member delegates to the real-named one.
package ba

import Z9.JsonReader
import com.squareup.moshi.internal.Util as RealUtil
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

object e_2 {
    /** DEFAULT_CONSTRUCTOR_MARKER. */
    @JvmField
    val c: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    /** missingProperty. */
    fun e(propertyName: String, jsonName: String, reader: JsonReader) = Util.missingProperty(propertyName, jsonName, reader)

    /** unexpectedNull. */
    fun j(propertyName: String, jsonName: String, reader: JsonReader) = Util.unexpectedNull(propertyName, jsonName, reader)

    /** getGenericSupertype. */
    fun c(context: Type, rawType: Class<*>, supertype: Class<*>): Type = RealUtil.getGenericSupertype(context, rawType, supertype)

    /** resolve; the real one starts from an empty set of visited type variables. */
    fun f(context: Type, contextRawType: Class<*>, toResolve: Type, visited: MutableCollection<TypeVariable<*>>): Type {
        require(visited.isEmpty()) { "resolve starts from no visited type variables" }
        return RealUtil.resolve(context, contextRawType, toResolve)
    }
}
