package app.ui.flow

import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted index to the matching entry of [holder] and passes it on to [source]. */
class IndexedEmitter(
    val source: FlowCollector<Any?>,
    val holder: SelectorState,
    val index: Int,
) : FlowCollector<Any?> {

    /**
     * Index 0 looks up options, and any other value looks up provider items. An out-of-range index
     * throws before anything is emitted.
     */
    override suspend fun emit(p0: Any?) {
        when (index) {
            0 -> emitIndexed(p0)
            else -> emitItem(p0)
        }
    }

    private suspend fun emitItem(p0: Any?) {
        val intValue = (p0 as Number).toInt()
        source.emit(holder.provider.items()[intValue])
    }

    private suspend fun emitIndexed(p0: Any?) {
        val intValue = (p0 as Number).toInt()
        source.emit(holder.options[intValue])
    }
}
