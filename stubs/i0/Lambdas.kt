// Stands in for R8-merged pieces under the obfuscated package i0: h0_2.A an outlined concatenation (a
// fallback text and an id) and h0_2.b Animation.isFinishedFromNanos, h_2 the content lambda showing a Link screen's error text (kind 10: the
// state's error, q).
package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

object h0_2 {
    @JvmStatic
    fun A(prefix: String, id: Int): String = prefix + id

    /** ColumnScope.weight(modifier, weight) in its compiled form (fill true). */
    @JvmStatic
    fun O(scope: androidx.compose.foundation.layout.ColumnScope, modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier =
        with(scope) { modifier.weight(weight) }

    /** Animation.isFinishedFromNanos: whether [playTimeNanos] reached the animation's end. */
    @JvmStatic
    fun b(animation: support.ui.k_2, playTimeNanos: Long): Boolean = playTimeNanos >= animation.b
}

class h_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: ra.j0_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        state.q?.let { Ui.text(composer as Composer, it) }
        return Unit
    }
}
