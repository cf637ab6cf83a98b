@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flows

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import loading.LoadState
import tormevan.rider.data.vehicle.Vehicle

/**
 * [source] mapped by [kind]: 7 vehicles to their categories (each once, in order); 8 a loader's
 * state to one whose loaded value is the vehicle it holds (else null); 9 an epoch-millisecond time to an Instant; 10 a
 * vehicle to its id.
 */
@Suppress("UNCHECKED_CAST")
class MappedFlow<T>(source: Flow<*>, kind: Int) : Flow<T> by source.map({ value ->
    when (kind) {
        7 -> (value as List<*>).filterIsInstance<Vehicle>().map { it.category }.distinct()
        8 -> (value as LoadState<*>).let { if (it is LoadState.Loaded) LoadState.Loaded(it.value as? Vehicle) else it }
        9 -> Instant.ofEpochMilli(value as Long)
        10 -> (value as Vehicle?)?.id
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    } as T
})
