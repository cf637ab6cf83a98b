// Stands in for Compose animation's AnimatedContentScope (animation.AnimatedScope) and a remembered
// state setter (animation.StateCallbacks.rememberSetter: `remember { { v -> state.value = v } }`).
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

interface AnimatedScope

object StateCallbacks {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSetter(state: MutableState<*>, kind: Int, composer: Composer): Function1<Any?, Unit> {
        val setter: Function1<Any?, Unit> = { (state as MutableState<Any?>).value = it }
        composer.updateRememberedValue(setter)
        return setter
    }
}
