// Stands in for lifecycle-viewmodel-compose's SavedStateHandle.saveable (compiled facade) under the
// invented name toolkit.SavedStateDelegates: a property kept in Compose state and written back to the
// handle (androidx.lifecycle.viewmodel.compose.saveable).
package toolkit

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty

object SavedStateDelegates {
    @OptIn(SavedStateHandleSaveableApi::class)
    @JvmStatic
    fun <T : Any, M : MutableState<T>> saveable(handle: SavedStateHandle, init: () -> M): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
        handle.saveable(init)
}
