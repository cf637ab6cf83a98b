// Stands in for an R8-merged facade of kotlinx.coroutines under its obfuscated name M6.p4_2: d is
// CoroutineScope(context); N (kotlinx-serialization's piece in the same facade) a descriptor's
// capturedKClass.
package M6

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.capturedKClass

object p4_2 {
    @JvmStatic
    fun d(context: CoroutineContext): Td.g_2 = Td.g_2(context)

    @JvmStatic
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun N(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): kotlin.reflect.KClass<*>? =
        descriptor.capturedKClass
}
