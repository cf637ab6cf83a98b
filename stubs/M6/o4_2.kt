// Stands in for kotlinx.coroutines.flow's FlowKt operators under an obfuscated facade name M6.o4_2:
// F is filterNotNull, H (with a continuation) first, C distinctUntilChanged, e0 flatMapLatest,
// Q mapLatest, X map, R re-emits the first flow's latest value on each value of the second, Z buffer
// (defaults), Y a channel's receiveAsFlow; z is the collections' contains; b0 stateIn; L flowOf; v
// combine of three.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package M6

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

object o4_2 {
    /** kotlinx-serialization-json's InvalidKeyKindException, merged into Yd.p_2 as kind 1. */
    @JvmStatic
    fun d(keyDescriptor: Zd.g_2): Yd.p_2 = Yd.p_2("Value of type '" + keyDescriptor.a() + "' can't be used in JSON as a key in " +
        "the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.e() + "'.", 1)

    /** The flow without its null values, seen as Rd.i_2. */
    @JvmStatic
    fun F(flow: Flow<Any?>): Rd.i_2 = FlowView(flow.filterNotNull())

    /** Suspends until the flow's first value and returns it. */
    @JvmStatic
    suspend fun H(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    fun C(flow: Flow<Any?>): Rd.i_2 = FlowView(flow.distinctUntilChanged())

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> e0(flow: Flow<T>, transform: suspend (T) -> Flow<Any?>): Rd.i_2 = FlowView(flow.flatMapLatest(transform))

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> Q(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.mapLatest(transform)

    @JvmStatic
    fun <T, R> X(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    /** [flow]'s latest value, again whenever [ticks] emits (and once at the start). */
    @JvmStatic
    fun R(flow: Flow<Any?>, ticks: Flow<Any?>): Flow<Any?> = combine(flow, ticks.onStart { emit(Unit) }) { value, _ -> value }

    /** buffer(capacity, onBufferOverflow) with the defaults mask: bit 0 capacity, bit 1 overflow. */
    @JvmStatic
    fun Z(flow: Flow<Any?>, onBufferOverflow: BufferOverflow?, defaults: Int): Rd.i_2 {
        check(defaults and 1 != 0) { "explicit buffer capacity" }
        return FlowView(flow.buffer(onBufferOverflow = if (defaults and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!))
    }

    @JvmStatic
    fun <T> Y(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    @JvmStatic
    fun z(collection: Iterable<Any?>, element: Any?): Boolean = element in collection

    /** stateIn(scope, started, initial), seen as Rd.c1_2. */
    @JvmStatic
    fun b0(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): Rd.L0_2 =
        Rd.L0_2(flow.stateIn(scope, started, initial))

    /** flowOf(value): a flow of that one value. */
    @JvmStatic
    fun L(value: Any?): Rd.m_2 = Rd.m_2(value)

    /** combine(first, second, third, transform), seen as N8.A_2; the transform may be a Java suspend lambda. */
    @JvmStatic
    fun v(first: Flow<Any?>, second: Flow<Any?>, third: Flow<Any?>, transform: Function4<Any?, Any?, Any?, Any?, Any?>): N8.A_2 =
        N8.A_2(combine(first, second, third) { a, b, c ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> transform.invoke(a, b, c, ud.f_2.of(cont)) }
        })

    /** callbackFlow(block): a flow whose producer runs [block] (flowWithLifecycle's body). */
    @JvmStatic
    fun s(block: androidx.lifecycle.u_2): Rd.d_2 = Rd.d_2(kotlinx.coroutines.flow.callbackFlow { block.invoke(this) })
}

private class FlowView(private val target: Flow<Any?>) : Rd.i_2, Flow<Any?> by target {
    override fun toString() = target.toString()
}
