// Stands in for kotlinx.serialization's SealedClassSerializer pieces under the invented names
// serializers.*: the serializer (its base serial name and subclass serializers) and the builder
// action of its descriptor (a "type" string element and a "value" element naming each subclass).
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias ValueSerializer = KSerializer<*>

class SealedValueSerializer(@JvmField val baseName: String, @JvmField val subclasses: List<KSerializer<*>>, @JvmField val annotations: List<Annotation> = emptyList())

class SealedDescriptorAction(private val serializer: SealedValueSerializer, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseName}>", SerialKind.CONTEXTUAL) {
            serializer.subclasses.forEach { element(it.descriptor.serialName, it.descriptor) }
        })
        builder.annotations = serializer.annotations
    }
}
