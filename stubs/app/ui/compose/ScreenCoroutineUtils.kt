// Stands in for kotlinx.coroutines' BuildersKt.launch$default under the invented name
// app.ui.compose.ScreenCoroutineUtils (launch, startJob and runInScope are the same call); M6.n4_2.Q is that launch.
package app.ui.compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object ScreenCoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        M6.n4_2.Q(scope, context, start, block, defaults)

    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        M6.n4_2.Q(scope, context, start, block, defaults)

    @JvmStatic
    fun runInScope(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        M6.n4_2.Q(scope, context, start, block, defaults)
}
