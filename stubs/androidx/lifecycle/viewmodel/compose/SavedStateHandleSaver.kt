// Stands in for androidx.lifecycle.viewmodel.compose.saveable (lifecycle-viewmodel-compose AAR): a
// property delegate whose Compose state starts from the value the SavedStateHandle holds under the
// property's key and writes every new value back to the handle.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class SavedStateHandleSaveableApi

@SavedStateHandleSaveableApi
fun <T : Any, M : MutableState<T>> SavedStateHandle.saveable(
    init: () -> M,
): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    PropertyDelegateProvider { thisRef, property ->
        val key = (thisRef?.let { it::class.qualifiedName + "." } ?: "") + property.name
        val state = init()
        if (key in this) state.value = get<T>(key) as T
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                state.value = value
                set(key, value)
            }
        }
    }
