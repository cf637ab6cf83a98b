// Stands in for kotlinx.coroutines.flow's catch operator (its flow, obfuscated Rd.P_2): the upstream's
// values, and on a failure upstream the action with the collector and the failure.
package Rd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class P_2(upstream: Flow<Any?>, action: suspend (FlowCollector<Any?>, Throwable) -> Unit) : i_2 {
    private val caught = upstream.catch { action(this, it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = caught.collect(collector)
}
