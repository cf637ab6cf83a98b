package ui.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import wg.I0_2

/**
 * The home screen's reaction to each refresh signal of its view model (kind 7, the one kind made):
 * the screen's selection in [state] is cleared, and an open navigation [drawer] closes in [scope].
 */
class RefreshStateCollector(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val drawer: I0_2,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = null
        if (drawer.isOpen) scope.launch { drawer.close() }
    }
}
