// Stands in for kotlinx.coroutines' BuildersKt.launch$default under the invented name
// toolkit.Launcher (the same launch as M6.n4_2.Q).
package toolkit

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        M6.n4_2.Q(scope, context, start, block, defaults)
}
