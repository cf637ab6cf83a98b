// Stands in for an R8-merged mapping flow of Stripe uicore under its obfuscated name xb.k_2 (with j_2,
// the collector it maps through): over a phone formatter's flow, kind 22 gives the placeholder and
// kind 23 the visual transformation.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package xb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class k_2(private val source: Flow<Any?>, private val kind: Int) : Rd.i_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(j_2(collector, this))

    internal fun map(value: Any?): Any? {
        val formatter = value as Wb.Q0_2
        return when (kind) {
            22 -> formatter.placeholder()
            23 -> B1.N_2 { text -> formatter.format(text) }
            else -> throw IllegalArgumentException("no formatter flow of kind $kind")
        }
    }
}

class j_2(private val downstream: FlowCollector<Any?>, private val flow: k_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(flow.map(value))
}
