// Stands in for kotlinx.coroutines.flow pieces under their obfuscated names: Rd.F0_2 (the flow that
// combine(first, second, transform) builds), Rd.L0_2 (ReadonlyStateFlow, the view asStateFlow gives;
// a the flow it shows),
// Rd.W0_2 (SharingStarted) and Rd.U0_2 (SharingStarted.Companion: a is Eagerly, a(ms, defaults)
// is WhileSubscribed with default arguments).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Rd

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class F0_2(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Function3<Any?, Any?, Any?, Any?>
) : i_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(first, second) { a, b ->
            // The transform may be a Java suspend lambda that reads its continuation as ud.f_2.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.invoke(a, b, ud.f_2.of(c)) }
        }.collect(collector)
}

class L0_2(@JvmField val a: StateFlow<Any?>) : c1_2, StateFlow<Any?> by a {
    override fun toString() = a.toString()
}

interface W0_2 : SharingStarted

private class StartedView(private val target: SharingStarted) : W0_2 {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = target.command(subscriptionCount)
    override fun toString() = target.toString()
}

object U0_2 {
    @JvmField
    val a: W0_2 = StartedView(SharingStarted.Eagerly)

    /** WhileSubscribed(stopTimeoutMillis); bit 0 of defaults leaves the timeout at its default 0. */
    @JvmStatic
    fun a(stopTimeoutMillis: Long, defaults: Int): W0_2 =
        StartedView(SharingStarted.WhileSubscribed(if (defaults and 1 != 0) 0L else stopTimeoutMillis))
}
