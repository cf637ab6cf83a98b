package riderapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The root view model's saved "initial navigation done" flag before anything is saved: not done. */
class InitialNavigationDefault private constructor() : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)

    companion object {
        @JvmField
        val instance = InitialNavigationDefault()
    }
}
