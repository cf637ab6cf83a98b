/*
 * Merges a flow that emits a single Unit with a flow built from a MarkerChangesProducer over the
 * marker factory. It then collects every merged item into a StateUpdateCollector bound to the
 * given state holder.
 */
package app.rental.home

import H0.ValueHolder
import M6.mergeFlows
import M6.producerFlow
import S6.MarkerFactory
import W8.MarkerChangesProducer
import We.StateUpdateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class RentalHomeCollectCoroutine(
    private val markerFactory: MarkerFactory,
    private val state: ValueHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emitOnce = RentalHomeEmitCoroutine()
        val updates = mergeFlows(flow(emitOnce), producerFlow(MarkerChangesProducer(markerFactory)))
        updates.collect(StateUpdateCollector(state, 1))
    }
}
