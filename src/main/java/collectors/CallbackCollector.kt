package collectors

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to [callback] ([kind] tells the collecting call sites apart). */
class CallbackCollector(private val callback: (Any?) -> Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback(value)
    }
}
