/*
 * Loads the card list once app setup is ready. The setup wait is bounded to five seconds, its
 * value is checked and unpacked into a pair, and the setup half goes to loadCards. loadCards runs
 * LoadCardsContinuation inside coroutineScope, so the scope returns only after every job it
 * started ends. Throws along the way become failed Results through mapCatching.
 */
package app.cards

import app.checks.ensureValue
import app.common.awaitWithTimeout
import app.common.createJob
import app.settings.CardSettings
import app.setup.SetupState
import app.setup.StateDeferred
import app.storage.CardCache
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import payment.methods.PaymentMethodRegistry
import payment.requirements.CardEndpoint
import payment.requirements.PaymentMethodType
import kotlin.time.Duration.Companion.seconds

class CardRepository(
   val isProduction : () -> Boolean,
  val endpointProvider: (PaymentMethodType) -> CardEndpoint,
  settings: CardSettings,
  val databaseCache: CardCache,
  val paymentMethods: PaymentMethodRegistry,
  ) : CardLoader {
  /**
   * Made once per repository, so every fetchCards call waits on the same setup state.
   */
  val setupState: Deferred<*> = StateDeferred(createJob(), SetupState.flow)

  override suspend fun fetchCards(request: CardRequest?): Result<CardResult> {
    val setupResult: Result<Pair<Any?, CardSetup>> =
      awaitWithTimeout(setupState, 5.seconds, SetupTimeout).mapCatching { value ->
        ensureValue(value)
        // The wait yields the setup with what came before it.
        value as Pair<Any?, CardSetup>
      }

    return setupResult.mapCatching { (first, setup) ->
      ensureValue(first)
      // getOrThrow rethrows a loadCards failure, and mapCatching turns it back into the failed
      // Result returned here.
      loadCards(request, setup).getOrThrow()
    }
  }

  suspend fun loadCards(request: CardRequest?, setup: CardSetup): Result<CardResult> {
    return coroutineScope {
      LoadCardsContinuation(request, this@CardRepository, setup)(this)
    }
  }

}
