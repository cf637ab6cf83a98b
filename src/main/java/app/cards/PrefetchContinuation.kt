package app.cards

import kotlinx.coroutines.CoroutineScope

/**
 * Callers treat a null stored choice as no selection.
 */
internal class PrefetchContinuation(private val repository: CardRepository) {
  suspend operator fun invoke(currentCoroutineScope: CoroutineScope): LoadResult<StoredChoice?> {
    // The choice remembered in the card cache.
    return LoadResult.Success(repository.databaseCache.getSavedSelection())
  }
}
