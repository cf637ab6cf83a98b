/*
 * Handles three callback kinds selected by mode, sharing stateHolder and onDismiss.
 */
package Ze

import W7.i_2
import X0.r_2
import X0.s_2
import androidx.compose.runtime.MutableState
import com.google.android.play.core.review.ReviewInfo

class ReviewFlowCallback(
    val onDismiss: () -> Unit,
    val stateHolder: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Mode 0 calls onDismiss before passing the flag to the function held in stateHolder.
            0 -> {
                val flag = value as Boolean
                onDismiss.invoke()
                (stateHolder.value as (Boolean) -> Unit).invoke(flag)
            }
            1 -> {
                val task = value as i_2<*>
                // When c() is true, the result is kept as the ReviewInfo; otherwise the callback
                // dismisses.
                if (task.c()) {
                    stateHolder.value = task.b() as ReviewInfo
                } else {
                    onDismiss.invoke()
                }
            }
            else -> {
                // The stored value must be a Boolean, and true dismisses.
                stateHolder.value = ((value as r_2) as s_2).b()
                if (stateHolder.value as Boolean) {
                    onDismiss.invoke()
                }
            }
        }
    }
}
