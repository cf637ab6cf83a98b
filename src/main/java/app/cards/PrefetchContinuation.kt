package app.cards

import kotlinx.coroutines.CoroutineScope

/**
 * Callers treat a null stored choice as no selection.
 */
internal class PrefetchContinuation {
  suspend operator fun invoke(currentCoroutineScope: CoroutineScope): LoadResult<StoredChoice?> {
    // Always fails with a NullPointerException.
    throw NullPointerException()
  }
}
