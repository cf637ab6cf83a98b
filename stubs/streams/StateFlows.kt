// Stands in for kotlinx.coroutines' state flows under invented names: streams.StateFlows.mutable is
// MutableStateFlow(value), streams.ReadOnlyState is asStateFlow() (a read-only view), and
// streams.SharingPolicy.whileSubscribed is SharingStarted.WhileSubscribed (bit 2 of the defaults mask
// keeps the replay forever).
package streams

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

object StateFlows {
    @JvmStatic
    fun <T> mutable(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

class ReadOnlyState<T>(private val source: StateFlow<T>) : StateFlow<T> by source

object SharingPolicy {
    @JvmStatic
    fun whileSubscribed(stopTimeoutMillis: Long, defaults: Int, replayExpirationMillis: Long = Long.MAX_VALUE): SharingStarted =
        SharingStarted.WhileSubscribed(stopTimeoutMillis, if (defaults and 2 != 0) Long.MAX_VALUE else replayExpirationMillis)
}
