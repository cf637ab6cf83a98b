// Stands in for Compose runtime's collectAsState under an R8-merged facade name M6.v6_2
// (compose-runtime AAR): c(flow, composer) collects a StateFlow into a state, starting from its value.
package M6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

object v6_2 {
    @JvmStatic
    fun <T> c(flow: StateFlow<T>, composer: Composer): State<T> =
        collectAsState(flow, flow.value, EmptyCoroutineContext, composer)
}
