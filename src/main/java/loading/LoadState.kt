package loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/** Where a load stands: running, done with a value, or failed; [value] is the newest value known. */
sealed class LoadState<out T> {
    abstract val value: T?

    class Loading<T>(override val value: T? = null) : LoadState<T>()

    data class Loaded<T>(override val value: T) : LoadState<T>()

    class Failed<T>(val error: Throwable, override val value: T? = null) : LoadState<T>()
}

/** The loaded values only. */
fun <T> Flow<LoadState<T>>.loadedValues(): Flow<T> = filterIsInstance<LoadState.Loaded<T>>().map { it.value }

/** Finished loads as results: a value, or the error that stopped the load. */
fun <T> Flow<LoadState<T>>.results(): Flow<Result<T>> = mapNotNull {
    when (it) {
        is LoadState.Loaded -> Result.success(it.value)
        is LoadState.Failed -> Result.failure(it.error)
        is LoadState.Loading -> null
    }
}
