// Stands in for kotlinx.coroutines.flow's FlowKt operators under an obfuscated facade name M6.o4_2:
// F is filterNotNull, H (with a continuation) first, b0 stateIn.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package M6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

object o4_2 {
    /** The flow without its null values, seen as Rd.i_2. */
    @JvmStatic
    fun F(flow: Flow<Any?>): Rd.i_2 = FlowView(flow.filterNotNull())

    /** Suspends until the flow's first value and returns it. */
    @JvmStatic
    suspend fun H(flow: Flow<Any?>): Any? = flow.first()

    /** stateIn(scope, started, initial), seen as Rd.c1_2. */
    @JvmStatic
    fun b0(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): Rd.c1_2 =
        Rd.L0_2(flow.stateIn(scope, started, initial))
}

private class FlowView(private val target: Flow<Any?>) : Rd.i_2, Flow<Any?> by target {
    override fun toString() = target.toString()
}
