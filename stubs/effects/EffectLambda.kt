// Stands in for an R8-merged DisposableEffect block class under the invented name effects.EffectLambda
// (foundation AAR): kind 13 is the lazy item's `DisposableEffect(key) { onDispose { content = null } }`.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import lazylayout.CachedItemContent

class EffectLambda(private val kind: Int, private val target: Any?) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        13 -> scope.onDispose { (target as CachedItemContent).content = null }
        else -> throw IllegalArgumentException("EffectLambda kind $kind")
    }
}
