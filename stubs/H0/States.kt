// Stands in for Compose runtime's state types under their obfuscated names (compose-runtime AAR):
// k1_2 State, g0_2 MutableState, e0_2/S0_2 MutableIntState and its snapshot implementation (g() get,
// h(v) set), f0_2/U0_2 the Long counterparts, n1_2.a the structural equality policy. The states
// themselves are androidx.compose.runtime's (SnapshotState.kt).
package H0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

interface k1_2<T> : State<T>

interface g0_2<T> : MutableState<T>, k1_2<T>

interface e0_2 : MutableIntState

interface S0_2 : e0_2 {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}

interface f0_2 : MutableLongState

interface U0_2 : f0_2 {
    fun g(): Long = longValue

    fun h(value: Long) {
        longValue = value
    }
}

object n1_2 {
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
