// Stands in for Compose runtime's Long state (compose-runtime AAR): LongState, MutableLongState and
// mutableLongStateOf, on SnapshotState.kt's observed state.
package androidx.compose.runtime

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
}

private class SnapshotMutableLongState(value: Long) : SnapshotMutableStateImpl<Long>(value), MutableLongState {
    override var longValue: Long
        get() = value
        set(newValue) {
            value = newValue
        }
}

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongState(value)
