package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Finds what matches a query. */
fun interface SearchRepository {
    suspend fun search(query: String): List<Any?>
}

/** One search of [repository] for [query]. */
class SearchRequest(val repository: SearchRepository, val query: String, completion: Any?) : suspend () -> List<Any?> {
    override suspend fun invoke(): List<Any?> = repository.search(query)
}

/** The results of [request], sent once it answers. */
class SearchResultFlow(val request: SearchRequest) : Flow<List<Any?>> by flow({ emit(request()) })
