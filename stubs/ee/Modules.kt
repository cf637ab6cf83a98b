// Stands in for kotlinx.serialization.modules.SerializersModule under its obfuscated name ee.d_2
// (R8-shrunk kotlinx-serialization-core): a is getContextual(kClass, typeArgumentsSerializers). It wraps
// the real module.
@file:OptIn(ExperimentalSerializationApi::class)

package ee

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

class d_2(@JvmField val real: SerializersModule) {
    @Suppress("UNCHECKED_CAST")
    fun a(kClass: KClass<*>, typeArgs: List<*>): Yd.b_2<*>? =
        real.getContextual(kClass, typeArgs as List<KSerializer<*>>)?.let { Yd.b_2(it) }
}
