package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object FlowStateKt {
    /** A flow's values as state, starting from a state flow's current value (null for other flows). */
    @JvmStatic
    fun observeState(flow: Flow<*>, composer: Composer): State<Any?> = observeNullableState(flow, (flow as? StateFlow<*>)?.value, composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observeNullableState(flow: Flow<*>, initial: Any?, composer: Composer): State<Any?> =
        collectAsState(flow as Flow<Any?>, initial, EmptyCoroutineContext, composer)
}
