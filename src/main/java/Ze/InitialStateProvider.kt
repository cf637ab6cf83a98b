/*
 * Supplies initial values by index: 0 yields Unit, 1 to 3 a fresh MutableState holding false, and
 * any other index a MutableState holding null. The companion keeps shared providers for indexes 0
 * to 4.
 */
package Ze

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InitialStateProvider(val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> Unit
            else -> createState()
        }
    }

    companion object {
        val stateProviderZero = InitialStateProvider(0)
        val stateProviderOne = InitialStateProvider(1)
        val stateProviderTwo = InitialStateProvider(2)
        val stateProviderThree = InitialStateProvider(3)
        val stateProviderFour = InitialStateProvider(4)
    }

    fun createState(): MutableState<*> = when (index) {
        1 -> mutableStateOf(false)
        2 -> mutableStateOf(false)
        3 -> mutableStateOf(false)
        else -> mutableStateOf<Any?>(null)
    }
}
