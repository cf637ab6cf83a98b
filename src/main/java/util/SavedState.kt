package util

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in the SavedStateHandle under its own name; [initial] until first set. */
fun <T> SavedStateHandle.savedState(initial: () -> T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            if (property.name in this@savedState) get<T>(property.name) as T else initial()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(property.name, value)
    }
