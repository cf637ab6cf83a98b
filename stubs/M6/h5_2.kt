// Stands in for an R8-merged file facade under the obfuscated name M6.h5_2; s(states) is the
// app's loadedValues(): the values of a loader's finished loads.
package M6

import kotlinx.coroutines.flow.Flow
import loading.LoadState
import loading.loadedValues

object h5_2 {
    @JvmStatic
    fun <T> s(states: Flow<LoadState<T>>): Flow<T> = states.loadedValues()

    /** The app's list sheet with translations (body not in the first commit): ge.b_2.j's sheet without a title. */
    @JvmStatic
    fun k(translations: lg.a_2, items: List<*>, onItemClick: Function1<*, *>, onDismiss: () -> Unit, composer: H0.m_2, changed: Int) =
        ge.b_2.j(items, onItemClick, onDismiss, "", composer, changed)
}
