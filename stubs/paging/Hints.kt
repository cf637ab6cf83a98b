// Stands in for androidx.paging's hint internals under invented names (paging-common): LoadType,
// ViewportHint (where the viewer reads) and HintFlow (the last hint of one load direction and a flow
// of new ones).
package paging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

enum class LoadType { REFRESH, PREPEND, APPEND }

data class ViewportHint(val pageOffset: Int, val indexInPage: Int)

class HintFlow {
    var value: ViewportHint? = null

    val flow: MutableSharedFlow<ViewportHint> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
}
