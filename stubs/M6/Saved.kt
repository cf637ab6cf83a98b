// Stands in for lifecycle-viewmodel-compose's SavedStateHandle.saveable for plain values (under the
// package M6 its callers import it from): a property kept in the SavedStateHandle under its name,
// starting from init() when the handle has no value yet.
package M6

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> SavedStateHandle.saved(init: () -> T): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    PropertyDelegateProvider { _, property ->
        val key = property.name
        if (key !in this) set(key, init())
        object : ReadWriteProperty<Any?, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = get<T>(key) as T

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(key, value)
        }
    }
