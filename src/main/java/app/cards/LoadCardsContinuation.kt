/*
 * Builds a CardResult from saved cards and the stored choice, which are loaded in parallel. The
 * choice becomes a selection, whose card is moved to the front. Availability and the allowed form
 * specs are added last. Any load failure ends the call with Result.failure of its cause.
 */
package app.cards

import app.common.cardFormArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import payment.display.DefaultDisplay
import payment.form.CardDefinition
import payment.model.SavedCard
import payment.requirements.PaymentMethodType
import payment.selection.CardSelection

internal class LoadCardsContinuation(
  private val request: CardRequest?,
  private val repository: CardRepository,
  setup: CardSetup,
) {
  suspend operator fun invoke(currentCoroutineScope: CoroutineScope): Result<CardResult> {
    // Both jobs start before either is awaited, so the two loads overlap.
    val savedCardsJob = currentCoroutineScope.async { SavedCardsContinuation(repository)(this) }
    val storedChoiceJob = currentCoroutineScope.async { PrefetchContinuation(repository)(this) }

    // The saved-cards outcome is checked first. If both fail, its message and cause are the ones
    // kept.
    val loaded: LoadResult<Pair<List<SavedCard>, StoredChoice?>> =
      when (val savedCardsResult = savedCardsJob.await()) {
        is LoadResult.Success -> {
          val savedCards = savedCardsResult.value
          when (val storedChoiceResult = storedChoiceJob.await()) {
            is LoadResult.Success -> LoadResult.Success(Pair(savedCards, storedChoiceResult.value))
            is LoadResult.Failure ->
              LoadResult.Failure(storedChoiceResult.displayMessage, storedChoiceResult.cause)
          }
        }
        is LoadResult.Failure ->
          LoadResult.Failure(savedCardsResult.displayMessage, savedCardsResult.cause)
      }

    val withSelection: LoadResult<Pair<List<SavedCard>, CardSelection?>> = when (loaded) {
      is LoadResult.Success -> {
        val (savedCards, storedChoice) = loaded.value
        // A Wallet choice always yields Wallet. A Card choice yields a selection only when its id
        // is among the saved cards; otherwise the selection is null.
        val selection = storedChoice?.let { choice ->
          val findCard = { id: String -> savedCards.firstOrNull { it.id == id } }
          when (choice) {
            is StoredChoice.Wallet -> CardSelection.Wallet
            is StoredChoice.Card -> findCard(choice.id)?.let { CardSelection.Saved(it, null) }
          }
        }
        LoadResult.Success(Pair(savedCards, selection))
      }
      is LoadResult.Failure -> LoadResult.Failure(loaded.displayMessage, loaded.cause)
    }

    val (loadedCards, selection) = when (withSelection) {
      is LoadResult.Failure -> return Result.failure(withSelection.cause)
      is LoadResult.Success -> withSelection.value
    }

    var cards = loadedCards
    if (selection != null) {
      // Example: ids a, b, c with b selected give keys true, false, true, which sort to b, a, c.
      // The sort is stable, so with no Saved card the order stays as loaded.
      val selectedCard = (selection as? CardSelection.Saved)?.card
      // The selected card goes first.
      cards = cards.sortedWith(compareBy<SavedCard> { it.id != selectedCard?.id })
    }

    // Without an enabled request no endpoint is asked. Otherwise the call suspends until the
    // endpoint's availability flow emits its first value.
    val available = if (request == null || !request.enabled) {
      false
    } else {
      val type = if (repository.isProduction()) PaymentMethodType.Production else PaymentMethodType.Test
      repository.endpointProvider(type).isAvailable().first()
    }

    val cardSpecs = listOf(CardDefinition.spec(cardFormArguments(request?.cardConfiguration)))
    // setOfNotNull drops the null, leaving only "card", so only specs with that code are kept.
    val supportedTypes = setOfNotNull("card", null)
    val allowed = cardSpecs.filter { it.code in supportedTypes }

    return Result.success(
      CardResult(request, null, cards, allowed, available, selection, DefaultDisplay, null)
    )
  }
}
