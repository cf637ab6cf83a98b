// Stands in for kotlinx.coroutines' ContextScope (what CoroutineScope(context) builds) under its
// obfuscated name Td.g_2: a scope of the given context, with a Job added when it has none.
package Td

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class g_2(context: CoroutineContext) : Od.E_2 {
    private val context = if (context[Job] != null) context else context + Job()

    override val coroutineContext: CoroutineContext
        get() = context

    override fun toString() = "CoroutineScope(coroutineContext=$context)"
}
