// Stands in for androidx lifecycle's obfuscated names around flowWithLifecycle (lifecycle-runtime-ktx
// AAR): C_2 is Lifecycle, B_2 Lifecycle.State, u_2 the producer block of flowWithLifecycle's
// callbackFlow: while the lifecycle is at least [minActiveState] it sends the upstream flow's values,
// and it closes the channel when the lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

typealias C_2 = Lifecycle

typealias B_2 = Lifecycle.State

class u_2(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun invoke(scope: ProducerScope<Any?>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            flow.collect { scope.send(it) }
        }
        scope.close()
    }
}
