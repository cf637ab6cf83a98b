/*
 * Turns a stream and a callback into a suspend function of a scope; invoking it collects the
 * stream, passing values through a CallbackCollector.
 */
package app.ui.bindings

import collectors.CallbackCollector
import coroutines.TaskScope
import streams.ValueStream

/** Collects [flow], handing each value to [callback]. */
class FlowCollectLambda(
    val callback: Function1<Any?, Any?>,
    val flow: ValueStream,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        flow.collect(CallbackCollector(callback, 1))
    }
}
