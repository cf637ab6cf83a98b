/*
 * Supplies a new MutableState set to false on every call, using H0.n1_2.a as the mutation policy;
 * primary and secondary differ only in id.
 */
package app.ui.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a new state holding `false`. */
class FalseStateFactory(val id: Int) : Function0<Any?> {
    override fun invoke(): MutableState<Boolean> {
        val policy = H0.n1_2.a
        return mutableStateOf(false, policy)
    }

    companion object {
        @JvmField
        val primary = FalseStateFactory(0)

        @JvmField
        val secondary = FalseStateFactory(1)
    }
}
