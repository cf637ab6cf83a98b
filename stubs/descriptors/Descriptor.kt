// Stands in for kotlinx.serialization's SerialDescriptor and its kinds under the invented names
// descriptors.*: Descriptor adds the short member names callers use; the kinds are the real ones.
package descriptors

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface Descriptor : SerialDescriptor {
    val elementCount: Int get() = elementsCount

    fun elementName(index: Int): String = getElementName(index)

    fun elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)
}

/** A library-built descriptor seen as a [Descriptor]. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class DescriptorAdapter(private val descriptor: SerialDescriptor) : Descriptor, SerialDescriptor by descriptor {
    override fun toString() = descriptor.toString()
}

object EnumKind {
    @JvmField val INSTANCE: SerialKind = SerialKind.ENUM
}

object ObjectKind {
    @JvmField val INSTANCE: SerialKind = StructureKind.OBJECT
}

object SealedKind {
    @JvmField val INSTANCE: SerialKind = PolymorphicKind.SEALED
}
