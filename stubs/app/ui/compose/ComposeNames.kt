// Stands in for library functions R8 merged into the app's app.ui.compose facades: ComposableLambdas
// (compose-runtime's rememberComposableLambda, M6.f7_2.y), StateCollectors (collectAsState of a
// StateFlow, from its current value) and PermissionStates (Accompanist's rememberPermissionState with
// its rationale and result callbacks, M6.Z4_2.S).
package app.ui.compose

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any?): lambdas.ComposableBlock = M6.f7_2.y(composer, key, block)
}

object StateCollectors {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): runtime.ObservedState =
        androidx.compose.runtime.collectAsState(flow, flow.value, EmptyCoroutineContext, composer) as runtime.ObservedState
}

object PermissionStates {
    @JvmStatic
    fun rememberPermission(permission: String, onGranted: Dd.a_2?, onDenied: Dd.a_2?, onResult: Dd.c_2?, composer: Composer, changed: Int) =
        permissions.PermissionHandle(M6.Z4_2.S(permission, onGranted, onDenied, onResult, composer, changed))
}
