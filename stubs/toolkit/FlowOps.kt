// Stands in for kotlinx.coroutines' flow operators under the invented name toolkit.FlowOps:
// combineLatest is combine of three flows, toState is stateIn.
package toolkit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

object FlowOps {
    @JvmStatic
    fun <A, B, C, R> combineLatest(a: Flow<A>, b: Flow<B>, c: Flow<C>, transform: suspend (A, B, C) -> R): Flow<R> =
        combine(a, b, c, transform)

    @JvmStatic
    fun <T> toState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)
}
