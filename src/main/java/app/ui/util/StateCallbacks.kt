package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** A two-argument callback writing its second argument into [state] (13: the payment sheet's visibility). */
class StateCallback(@JvmField val kind: Int, private val state: MutableState<*>) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?, value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

object StateHelpersKt {
    /** A setter of [state] from an Int, remembered in the current slot. */
    @JvmStatic
    fun rememberIntSetter(state: MutableIntState, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer): (Any?) -> Unit {
        val setter: (Any?) -> Unit = { state.intValue = it as Int }
        composer.updateRememberedValue(setter)
        return setter
    }
}
