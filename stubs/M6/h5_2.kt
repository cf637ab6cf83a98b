// Stands in for an R8-merged file facade under the obfuscated name M6.h5_2; s(states) is the
// app's loadedValues(): the values of a loader's finished loads.
package M6

import kotlinx.coroutines.flow.Flow
import loading.LoadState
import loading.loadedValues

object h5_2 {
    @JvmStatic
    fun <T> s(states: Flow<LoadState<T>>): Flow<T> = states.loadedValues()
}
