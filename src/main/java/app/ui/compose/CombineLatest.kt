package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private object Done

/**
 * combine's core: collects [flows] together in this scope and, once each has given a value, runs
 * [transform] on [collector] with the latest value of each (in a new array from [arrayFactory]) on
 * every later value; returns when all flows have completed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R, T> CoroutineScope.collectLatestValues(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
    collector: FlowCollector<R>,
) {
    val size = flows.size
    if (size == 0) return
    val updates = Channel<Pair<Int, Any?>>(size)
    flows.forEachIndexed { index, flow ->
        launch {
            flow.collect { updates.send(index to it) }
            updates.send(index to Done)
        }
    }
    val latest = arrayOfNulls<Any?>(size)
    val seen = BooleanArray(size)
    var missing = size
    var active = size
    while (active > 0) {
        val (index, value) = updates.receive()
        if (value === Done) {
            active--
            continue
        }
        if (!seen[index]) {
            seen[index] = true
            missing--
        }
        latest[index] = value
        if (missing == 0) {
            val values = checkNotNull(arrayFactory()) { "No array for the combined values" }
            for (i in 0 until size) values[i] = latest[i] as T
            collector.transform(values as Array<T>)
        }
    }
}
