/*
 * Maps each upstream value to exactly one downstream value chosen by kind. Only kind 21 is
 * handled; any other kind throws once the first value arrives, not when the mapper is built.
 */
package flowmappers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import location.PermissionRequestConfig
import preferences.NeverAskAgainKeys

/** [upstream]'s values mapped by [kind]: 21 reads [owner]'s stored preferences as the rider's never-ask-again answers. */
class FlowMapper(private val kind: Int, private val upstream: Flow<Any?>, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                21 -> (value as Preferences).let {
                    // Keys never stored read as false, so an empty store yields
                    // PermissionRequestConfig(false, false).
                    PermissionRequestConfig(it[NeverAskAgainKeys.LOCATION] ?: false, it[NeverAskAgainKeys.POST_NOTIFICATIONS] ?: false)
                }
                else -> throw IllegalArgumentException("No flow mapping $kind")
            }
        )
    }
}
