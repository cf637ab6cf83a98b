package operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** Kind 28: [upstream] without repeats of the value just emitted (distinctUntilChanged). */
class OperatorFlow<T>(private val upstream: Flow<T>, kind: Int) : Flow<T> {
    init {
        require(kind == 28) { "OperatorFlow kind $kind" }
    }

    override suspend fun collect(collector: FlowCollector<T>) = upstream.distinctUntilChanged().collect(collector)
}
