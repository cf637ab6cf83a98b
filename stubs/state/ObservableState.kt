// Stands in for Compose runtime's State and MutableState (compose-runtime AAR) under the invented
// names state.ObservableState and state.WritableState, as H0.k1_2 and H0.g0_2 do under theirs.
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface ObservableState<T> : State<T>

interface WritableState<T> : MutableState<T>, ObservableState<T>
