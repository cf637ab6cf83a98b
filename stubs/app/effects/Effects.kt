// Stands in for Compose animation's AnimationSpec under the invented name app.effects.AnimationSpec (its
// duration), and the disposer of Stripe's bank-account launcher under DisposeCallback: on dispose the
// collector's launcher is unregistered and the host forgets the collector.
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.bankaccount.BankAccountCollector
import app.bankaccount.CollectorHost

class AnimationSpec(@JvmField val durationMillis: Int)

class DisposeCallback(@JvmField val kind: Int, private val host: CollectorHost, private val collector: BankAccountCollector) :
    DisposableEffectResult {
    override fun dispose() {
        collector.launcher?.unregister()
        collector.launcher = null
        host.collectors.remove(collector)
    }
}
