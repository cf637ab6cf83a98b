// Stands in for androidx.paging under the obfuscated names the ride-history list uses: S3.m0_2 is the
// PageFetcher (f its flow), S3.P0_2 the suspend wrapper Pager puts around a plain factory, S3.R0_2
// a PagingConfig of the given page size.
package S3

import androidx.paging.PageFetcher
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class m0_2<Key : Any, Value : Any>(
    pagingSourceFactory: suspend () -> PagingSource<Key, Value>,
    initialKey: Key?,
    config: PagingConfig,
) : PageFetcher<Key, Value>(pagingSourceFactory, initialKey, config) {
    val f: Flow<PagingData<Value>>
        get() = flow
}

/** [completion] is the compiled lambda's and unused. */
class P0_2<Key : Any, Value : Any>(private val factory: () -> PagingSource<Key, Value>, completion: Continuation<*>?) :
    suspend () -> PagingSource<Key, Value> {
    override suspend fun invoke() = factory()
}

class R0_2(pageSize: Int) : PagingConfig(pageSize)
