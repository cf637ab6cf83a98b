package app.vehicles.map

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * ItemsLaunchedEffect's effect: while [enabled], puts a marker for each of [items] on [map] (the options
 * [renderer] gives; items it gives none for stay off the map), then tells [onResult].
 */
class q1_2(
    private val enabled: Boolean?, private val items: List<*>?, private val onResult: Dd.a_2?, private val renderer: rg.a_2?,
    private val map: S6.g_2?, private val context: Context, continuation: ud.f_2<*>?,
) : Dd.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (enabled != true || map == null || renderer == null) return Unit
        items.orEmpty().forEach { item -> renderer.a(item, context)?.let(map::addMarker) }
        onResult?.invoke()
        return Unit
    }
}
