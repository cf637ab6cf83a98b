/*
 * Lets Java callers reach Compose state helpers through static methods. A flow can be collected
 * into State with a given initial value and context, or through FlowStateKt's observeState. A
 * mutable state can also be made with an explicit mutation policy.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

object ComposeStateKt {
    /** Compiled-form collectAsState (a null context collects in the composition's scope). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int): State<Any?> =
        androidx.compose.runtime.collectAsState(flow as Flow<Any?>, initial, context ?: EmptyCoroutineContext, composer)

    /**
     * Starts from the flow's current value only when it is a StateFlow; any other flow reads null
     * until it emits.
     */
    @JvmStatic
    fun collectState(flow: Flow<*>, composer: Composer): State<Any?> = FlowStateKt.observeState(flow, composer)

    /**
     * The policy arrives with an unknown element type and is cast unchecked to match the value's
     * type T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
