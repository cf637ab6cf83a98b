// Stands in for the types of Stripe PaymentSheet's loader (the library piece app.cards copies): its
// loader interface, request (Google Pay config), result, setup value, load result and stored choice.
package app.cards

import kotlinx.coroutines.CoroutineScope
import payment.form.CardForm
import payment.model.SavedCard
import payment.selection.CardSelection

interface CardLoader {
    suspend fun fetchCards(request: CardRequest?): Result<CardResult>
}

/** Google Pay as the caller asks for it: [enabled], and its card configuration. */
data class CardRequest(val enabled: Boolean, val cardConfiguration: Any? = null)

/** What the loader answers: the saved cards (selected first), the forms, Google Pay availability, the selection. */
data class CardResult(
    val request: CardRequest?,
    val customer: Any?,
    val savedCards: List<SavedCard>,
    val supportedForms: List<CardForm>,
    val googlePayAvailable: Boolean,
    val selection: CardSelection?,
    val display: Any?,
    val validationError: Throwable?,
)

/** The setup the loader waits for (SetupState.flow): the customer whose cards are loaded. */
data class CardSetup(val customerId: String)

/** The setup did not arrive in time. */
object SetupTimeout : Exception("Card setup timed out")

sealed class LoadResult<out T> {
    data class Success<T>(val value: T) : LoadResult<T>()
    data class Failure(val displayMessage: String?, val cause: Throwable) : LoadResult<Nothing>()
}

/** The selection remembered from last time. */
sealed class StoredChoice {
    object Wallet : StoredChoice()
    data class Card(val id: String) : StoredChoice()
}

/** Loads the customer's saved cards from the repository's payment-method registry. */
internal class SavedCardsContinuation(private val repository: CardRepository) {
    suspend operator fun invoke(scope: CoroutineScope): LoadResult<List<SavedCard>> =
        repository.paymentMethods.getPaymentMethods().fold(
            { LoadResult.Success(it) },
            { LoadResult.Failure(it.message, it) },
        )
}
