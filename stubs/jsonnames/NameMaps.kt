// Stands in for kotlinx.serialization.json's JsonNamesMap helpers under the invented name
// jsonnames.NameMaps: a name may map to one element only.
package jsonnames

import descriptors.Descriptor
import json.JsonFormat

object NameMaps {
    /** Alternative names are read only when the format uses them. */
    @JvmStatic
    fun validate(descriptor: Descriptor, format: JsonFormat) {
        check(format.config.useAlternativeNames || format.config.caseInsensitiveEnums) { "The format of ${descriptor.serialName} reads neither alternative nor case-insensitive names" }
    }

    @JvmStatic
    fun putName(map: MutableMap<String, Int>, descriptor: Descriptor, name: String, index: Int) {
        val other = map[name]
        if (other != null && other != index) {
            throw IllegalStateException("The suggested name '$name' for property ${descriptor.elementName(index)} is already one of the names for property ${descriptor.elementName(other)} in ${descriptor.serialName}")
        }
        map[name] = index
    }
}
