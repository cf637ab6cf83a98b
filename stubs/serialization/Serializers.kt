// Stands in for kotlinx.serialization's internal serializer pieces under the invented names
// serialization.*: an enum serializer's holder (its values, descriptor and annotations), the enum
// descriptor it builds, a contextual serializer over its fallback, and a serializer provider.
package serialization

import descriptors.Descriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import types.TypeKey

class EnumValuesSerializer(@JvmField val values: Array<out Enum<*>>, @JvmField var descriptor: Descriptor? = null, @JvmField val annotations: List<Annotation> = emptyList())

/** An enum's descriptor: one element per constant, added in order. */
class EnumValuesDescriptor(override val serialName: String, capacity: Int) : Descriptor {
    private val names = ArrayList<String>(capacity)
    private val optional = ArrayList<Boolean>(capacity)

    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int) = names[index]
    override fun getElementIndex(name: String) = names.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> {
        names[index]
        return emptyList()
    }
    override fun isElementOptional(index: Int) = optional[index]

    @OptIn(InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
}

/** Serializes through [fallback], the serializer the provider found for a contextual type. */
@Suppress("UNCHECKED_CAST")
class ContextualValueSerializer(private val fallback: KSerializer<*>) : KSerializer<Any?> by (fallback as KSerializer<Any?>)

/** Finds the serializer of a type. */
class SerializerProvider(@JvmField val factory: (TypeKey) -> KSerializer<*>)
