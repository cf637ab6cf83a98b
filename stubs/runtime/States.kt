// Stands in for Compose runtime's state types under the invented names the decompiled code gives them
// (compose-runtime AAR): MutableValue (MutableState), ObservedState and ValueState (a State read as
// Any?). Every state androidx.compose.runtime creates is all of them.
package runtime

interface MutableValue<T> : androidx.compose.runtime.MutableState<T>

interface ObservedState {
    val value: Any?
}

interface ValueState {
    val value: Any?
}
