// Stands in for an R8-merged facade of kotlinx.coroutines under its obfuscated name M6.p4_2: d is
// CoroutineScope(context).
package M6

import kotlin.coroutines.CoroutineContext

object p4_2 {
    @JvmStatic
    fun d(context: CoroutineContext): Td.g_2 = Td.g_2(context)
}
