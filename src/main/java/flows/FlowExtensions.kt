package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

object FlowExtensions {
    /** The values of the successful results; failures are left out. */
    fun <T : Any> unwrap(results: Flow<Result<T>>): Flow<T> = results.mapNotNull { it.getOrNull() }
}
