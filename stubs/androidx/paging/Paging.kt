// Stands in for androidx.paging (paging-common AAR): a PagingSource loads pages by key; a Pager's
// (PageFetcher's) flow emits a PagingData with every page loaded so far, loads the first page when
// collected and the next one when an item within prefetchDistance of the end is read; cachedIn
// shares the pages with later collectors.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn

abstract class PagingSource<Key : Any, Value : Any> {
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

open class PagingConfig(val pageSize: Int, val prefetchDistance: Int = pageSize)

/** The items loaded so far; [error] is why the last page failed (reading an item retries it). */
class PagingData<T : Any>(
    val items: List<T>,
    val error: Throwable?,
    val endReached: Boolean,
    private val onRead: (Int) -> Unit,
) {
    val size: Int
        get() = items.size

    operator fun get(index: Int): T {
        onRead(index)
        return items[index]
    }
}

open class PageFetcher<Key : Any, Value : Any>(
    private val pagingSourceFactory: suspend () -> PagingSource<Key, Value>,
    private val initialKey: Key?,
    private val config: PagingConfig,
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        val source = pagingSourceFactory()
        val items = mutableListOf<Value>()
        var key = initialKey
        val wanted = Channel<Unit>(Channel.CONFLATED)
        wanted.trySend(Unit)
        for (request in wanted) {
            val snapshot = when (val result = source.load(PagingSource.LoadParams(key, config.pageSize))) {
                is PagingSource.LoadResult.Page -> {
                    items += result.data
                    key = result.nextKey
                    val end = key == null
                    val loaded = items.toList()
                    PagingData(loaded, null, end) { i -> if (!end && i >= loaded.size - config.prefetchDistance) wanted.trySend(Unit) }
                }
                is PagingSource.LoadResult.Error -> PagingData(items.toList(), result.throwable, false) { wanted.trySend(Unit) }
            }
            send(snapshot)
        }
    }
}

class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = PageFetcher({ pagingSourceFactory() }, initialKey, config).flow
}

fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
