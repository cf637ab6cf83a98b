// Stands in for a Compose-foundation coroutine block (a field's bring-into-view request launched on
// focus) under the invented name effects.StateUpdateBlock: runs the request the state holds.
package effects

import kotlinx.coroutines.CoroutineScope
import runtime.ValueState

class StateUpdateBlock(private val state: ValueState, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (val request = state.value) {
            is Function0<*> -> request()
            null -> Unit
            else -> (request as suspend () -> Unit)()
        }
    }
}
