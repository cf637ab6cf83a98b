// Stands in for kotlinx.serialization.json.Json under its obfuscated name ce.b_2 (R8-shrunk
// kotlinx-serialization-json): a its configuration (c_2: d allowStructuredMapKeys, l
// useAlternativeNames, m decodeEnumsCaseInsensitive), b its serializers module, c its descriptor schema
// cache. It wraps a real Json.
@file:OptIn(ExperimentalSerializationApi::class)

package ce

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

open class b_2(@JvmField val real: Json) {
    @JvmField
    val a = c_2(real.configuration)

    @JvmField
    val b = ee.d_2(real.serializersModule)

    @JvmField
    val c = F7.d_2()
}

class c_2(configuration: JsonConfiguration) {
    @JvmField
    val d: Boolean = configuration.allowStructuredMapKeys

    @JvmField
    val l: Boolean = configuration.useAlternativeNames

    @JvmField
    val m: Boolean = configuration.decodeEnumsCaseInsensitive
}
