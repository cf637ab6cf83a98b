/*
 * Emits one Unit and returns, serving as the body of a one-item flow.
 */
package app.rental.home

import kotlinx.coroutines.flow.FlowCollector

class RentalHomeEmitCoroutine : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        flowCollector.emit(Unit)
    }
}
