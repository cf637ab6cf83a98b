// Stands in for lifecycle-viewmodel-compose's SavedStateHandle.saveable for Compose states under the
// obfuscated facade name M6.M5_2: a(handle, init) is handle.saveable(init).
package M6

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

object M5_2 {
    @OptIn(SavedStateHandleSaveableApi::class)
    @JvmStatic
    fun <T : Any, M : MutableState<T>> a(handle: SavedStateHandle, init: () -> M) = handle.saveable(init)
}
