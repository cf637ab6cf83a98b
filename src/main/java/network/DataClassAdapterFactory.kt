package network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.reflect.KParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

/**
 * Moshi adapters for the app's Kotlin data classes without generated adapters: a JSON object is read
 * into the primary constructor by parameter name (absent keys take the parameter's default), and
 * written from the properties of the same names. Unknown keys are skipped.
 */
object DataClassAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (annotations.isNotEmpty() || !raw.isAnnotationPresent(Metadata::class.java) ||
            raw.isAnnotationPresent(JsonClass::class.java) || raw.name.startsWith("kotlin.")
        ) return null
        val kClass = raw.kotlin
        if (!kClass.isData) return null
        val constructor = kClass.primaryConstructor ?: return null
        val parameters = constructor.parameters.associateBy { it.name!! }
        val adapters = parameters.mapValues { moshi.adapter<Any?>(it.value.type.javaType) }
        val properties = kClass.memberProperties.associateBy { it.name }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any {
                val values = HashMap<KParameter, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    val parameter = parameters[name]
                    if (parameter == null) reader.skipValue() else values[parameter] = adapters.getValue(name).fromJson(reader)
                }
                reader.endObject()
                values.entries.removeIf { it.value == null && it.key.isOptional && !it.key.type.isMarkedNullable }
                try {
                    return constructor.callBy(values)
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("Cannot read ${raw.simpleName} at ${reader.path}: ${e.message}", e)
                }
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.beginObject()
                for (name in parameters.keys) {
                    writer.name(name)
                    adapters.getValue(name).toJson(writer, properties.getValue(name).getter.call(value))
                }
                writer.endObject()
            }
        }.nullSafe()
    }
}
