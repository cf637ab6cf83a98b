@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package N8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.rider.database.zone.ZoneEntity

/**
 * The app's derived flows under their R8-merged name: a flow a helper built (combineFour), or one
 * made by [kind] from an upstream flow and the object it belongs to. Kind 12 gives a form element's
 * one value, complete as it stands, under the element's identifier (FormSectionController); kind 19
 * keeps the zones open now (SharingHomeViewModel.filterOpenZones).
 */
class A_2(private val source: Flow<Any?>) : Rd.i_2, Flow<Any?> by source {
    constructor(kind: Int, upstream: Flow<*>, receiver: Any?) : this(derive(kind, upstream, receiver))

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun derive(kind: Int, upstream: Flow<*>, receiver: Any?): Flow<Any?> = when (kind) {
            12 -> upstream.map { listOf((receiver as Wb.c0_2).a() to Zb.a_2(it?.toString(), true)) }
            19 -> upstream.map { (receiver as SharingHomeViewModel).filterOpenZones(it as List<ZoneEntity>) }
            else -> throw IllegalArgumentException("A_2 kind $kind")
        }
    }
}
