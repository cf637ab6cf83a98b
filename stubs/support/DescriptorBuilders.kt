// Stands in for kotlinx.serialization's buildSerialDescriptor under the invented name
// support.DescriptorBuilders.build.
package support

import descriptors.Descriptor
import descriptors.DescriptorAdapter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorBuilders {
    /**
     * Unlike buildSerialDescriptor, this returns the library's descriptor wrapped in a
     * DescriptorAdapter.
     */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<Descriptor>, action: (ClassSerialDescriptorBuilder) -> Unit): Descriptor =
        DescriptorAdapter(buildSerialDescriptor(serialName, kind, *typeParameters, builder = action))
}
