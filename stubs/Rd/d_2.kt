// Stands in for kotlinx.coroutines.flow's CallbackFlowBuilder under its obfuscated name Rd.d_2: the flow
// callbackFlow builds, seen as Rd.i_2.
package Rd

import kotlinx.coroutines.flow.Flow

class d_2(private val target: Flow<Any?>) : i_2, Flow<Any?> by target {
    override fun toString() = target.toString()
}
