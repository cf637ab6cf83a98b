// Stands in for kotlinx.serialization's exceptions and serializer type under their obfuscated names
// (R8-shrunk kotlinx-serialization-core/-json): j_2 SerializationException; p_2 the JSON exceptions
// R8 merged into one class, kind telling which (1: a JSON decoding/naming error); b_2 a real
// KSerializer whose descriptor carries the Zd.g_2 name.
package Yd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

open class j_2(message: String?) : SerializationException(message)

open class p_2(message: String?, @JvmField val kind: Int) : j_2(message)

class b_2<T>(@JvmField val real: KSerializer<T>) : KSerializer<T> by real {
    override val descriptor: Zd.g_2 = Zd.g_2.of(real.descriptor)
}
