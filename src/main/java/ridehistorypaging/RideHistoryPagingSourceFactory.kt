package ridehistorypaging

import androidx.paging.PagingSource
import ridehistory.RideHistoryRepository
import tormevan.rider.data.ridehistory.HistoryRide

/** The ride history of one ride kind, page by page ([pageSize] rides each, pages counted from 0). */
class RideHistoryPagingSource(
    private val pageSize: Int,
    private val repository: RideHistoryRepository,
    private val controlFlow: String,
) : PagingSource<Int, HistoryRide>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryRide> = try {
        val page = params.key ?: 0
        val loaded = repository.history(controlFlow, page, pageSize)
        LoadResult.Page(loaded.items, if (page == 0) null else page - 1, loaded.nextPage)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

/** Makes a fresh paging source each time the list (re)starts. */
class RideHistoryPagingSourceFactory(
    private val pageSize: Int,
    private val repository: RideHistoryRepository,
    private val controlFlow: String,
) : () -> PagingSource<Int, HistoryRide> {
    override fun invoke() = RideHistoryPagingSource(pageSize, repository, controlFlow)
}
