// Stands in for Compose runtime's CompositionScopedCoroutineScopeCanceller under its obfuscated name
// H0.C_2: a holds the scope rememberCoroutineScope gives, cancelled when it leaves the composition.
package H0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

class C_2(parent: CoroutineScope) : RememberObserver {
    @JvmField
    val a: CoroutineScope = parent + SupervisorJob(parent.coroutineContext[Job])

    override fun onRemembered() = Unit

    override fun onForgotten() = a.cancel()

    override fun onAbandoned() = a.cancel()
}
