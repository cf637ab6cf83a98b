// Stands in for an R8-merged facade M6.a5_2; r is the app's epoch-millisecond time to java.time
// Instant conversion (util.toJavaTime); v collects a navigation result (kotlinx.coroutines over a
// SavedStateHandle's getStateFlow).
package M6

import java.time.Instant
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

object a5_2 {
    @JvmStatic
    fun r(epochMillis: Any?): Instant = Instant.ofEpochMilli(epochMillis as Long)

    /** In [scope], hands each result left under [key] in [handle] to [block], removing it first. */
    @JvmStatic
    fun v(handle: androidx.lifecycle.SavedStateHandle, key: Enum<*>, scope: kotlinx.coroutines.CoroutineScope, block: suspend (Any?) -> Unit): kotlinx.coroutines.Job =
        scope.launch {
            handle.getStateFlow<Any?>(key.name, null).filterNotNull().collect {
                handle.remove<Any?>(key.name)
                block(it)
            }
        }

    /** A column item of the app (body not in the first commit; rerun by unnamed.ComposeTextLambda): shows [text]. */
    @JvmStatic
    fun p(scope: o0.C_2, text: String, composer: H0.m_2, changed: Int) {
        androidx.compose.ui.node.Ui.text(composer, text)
    }
}
