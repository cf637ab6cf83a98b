// Stands in for kotlinx.serialization's createMarkedEnumSerializer (an enum's serializer from its serial
// name, values, entry names and entry annotations; internal to the library) under the name
// app.ui.compose's callers give it: the entries are encoded by their index under their given names.
package app.ui.compose

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
fun <T : Enum<T>> createEnumDescriptor(
    serialName: String,
    values: Array<T>,
    names: Array<out String?>,
    annotations: Array<Array<Annotation>?>,
): KSerializer<T> = object : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        values.forEachIndexed { i, value ->
            val name = names.getOrNull(i) ?: value.name
            element(name, buildSerialDescriptor("$serialName.$name", StructureKind.OBJECT), annotations.getOrNull(i)?.toList().orEmpty())
        }
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeEnum(descriptor, values.indexOf(value))

    override fun deserialize(decoder: Decoder): T = values[decoder.decodeEnum(descriptor)]
}
