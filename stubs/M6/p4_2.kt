// Stands in for an R8-merged facade of kotlinx.coroutines under its obfuscated name M6.p4_2: d is
// CoroutineScope(context), W withTimeoutOrNull.
package M6

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.capturedKClass

object p4_2 {
    /** kotlinx-serialization's piece of this facade: the class a descriptor was captured for. */
    @JvmStatic
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun N(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): kotlin.reflect.KClass<*>? =
        descriptor.capturedKClass

    @JvmStatic
    fun d(context: CoroutineContext): Td.g_2 = Td.g_2(context)

    /** withTimeoutOrNull(timeout) running [block]: its result, or null when the timeout passes first. */
    @JvmStatic
    suspend fun W(timeout: kotlin.time.Duration, block: app.core.AwaitTask): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeout) { block.run() }
}
