// Stands in for kotlinx.serialization's ObjectSerializer descriptor builder action under the invented
// name builders.EnumDescriptorAction: the object's descriptor carries its serializer's annotations.
package builders

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serialization.EnumValuesSerializer

class EnumDescriptorAction(private val kind: Int, private val serializer: EnumValuesSerializer) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = serializer.annotations
    }
}
