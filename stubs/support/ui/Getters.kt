// Stands in for the JVM getter/setter forms (getValue()/setValue(v)) that decompiled Kotlin in this package
// calls on Compose states and kotlinx StateFlows; they read and write the properties themselves.
package support.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

fun <T> StateFlow<T>.getValue(): T = value
