// Stands in for kotlinx.coroutines' StateFlow under the invented name flows.StateStream: a StateFlow
// seen through this name.
package flows

import kotlinx.coroutines.flow.StateFlow

class StateStream<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
