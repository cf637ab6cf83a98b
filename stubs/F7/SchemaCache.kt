// Stands in for kotlinx-serialization-json's internal DescriptorSchemaCache under obfuscated names
// (R8-shrunk): d_2 the cache (a: descriptor -> (key -> value), concurrent as the library's), e_2 one
// cache key (compared by identity).
package F7

import java.util.concurrent.ConcurrentHashMap

class d_2 {
    @JvmField
    val a: MutableMap<Any?, Any?> = ConcurrentHashMap(16)
}

class e_2
