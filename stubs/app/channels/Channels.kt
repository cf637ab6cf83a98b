// Stands in for kotlinx.coroutines' BufferedChannel and its internal symbols under the invented names
// app.channels.BufferedChannel (a real Channel, with the handler of elements it could not deliver) and
// ChannelSymbols (EMPTY_SLOT: no element to hand back).
package app.channels

import kotlinx.coroutines.channels.Channel

class BufferedChannel(capacity: Int, @JvmField val onUndeliveredElement: ((Any?) -> Unit)?) :
    Channel<Any?> by Channel(capacity, onUndeliveredElement = onUndeliveredElement)

object ChannelSymbols {
    @JvmField val EMPTY_SLOT = Any()
}
