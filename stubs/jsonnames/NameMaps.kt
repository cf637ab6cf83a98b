// Stands in for kotlinx.serialization.json's JsonNamesMap helpers under the invented name
// jsonnames.NameMaps: the naming strategy that applies, and a name may map to one element only.
package jsonnames

import descriptors.Descriptor
import json.JsonFormat
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonNamingStrategy

object NameMaps {
    /** The naming strategy the format applies to [descriptor]'s names: only a class's are renamed. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun validate(descriptor: Descriptor, format: JsonFormat): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) format.json.configuration.namingStrategy else null

    @JvmStatic
    fun putName(map: MutableMap<String, Int>, descriptor: Descriptor, name: String, index: Int) {
        val other = map[name]
        if (other != null && other != index) {
            throw IllegalStateException("The suggested name '$name' for property ${descriptor.elementName(index)} is already one of the names for property ${descriptor.elementName(other)} in ${descriptor.serialName}")
        }
        map[name] = index
    }
}
