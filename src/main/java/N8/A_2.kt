@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package N8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's derived flows under their R8-merged name: a flow a helper built (combineFour). */
class A_2(private val source: Flow<Any?>) : Rd.i_2, Flow<Any?> by source {
    /** A flow mapped from [flow] by the mapping [kind] names, for [owner]: 12 a form element's values. */
    constructor(kind: Int, flow: Flow<Any?>, owner: Any?) : this(mapped(kind, flow, owner))

    private companion object {
        fun mapped(kind: Int, flow: Flow<Any?>, owner: Any?): Flow<Any?> = when (kind) {
            // The element's one value, complete as it stands, under the element's identifier.
            12 -> flow.map { listOf((owner as Wb.c0_2).a() to Zb.a_2(it?.toString(), true)) }
            else -> throw IllegalArgumentException("no derived flow of kind $kind")
        }
    }
}
