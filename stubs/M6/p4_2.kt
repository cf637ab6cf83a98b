// Stands in for an R8-merged facade of kotlinx.coroutines under its obfuscated name M6.p4_2: d is
// CoroutineScope(context), W withTimeoutOrNull.
package M6

import kotlin.coroutines.CoroutineContext

object p4_2 {
    @JvmStatic
    fun d(context: CoroutineContext): Td.g_2 = Td.g_2(context)

    /** withTimeoutOrNull(timeout) running [block]: its result, or null when the timeout passes first. */
    @JvmStatic
    suspend fun W(timeout: kotlin.time.Duration, block: app.core.AwaitTask): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeout) { block.run() }
}
