/*
 * Checks that CardRepository.fetchCards puts the cached selection first among saved cards, selects
 * that card, and asks for the Google Pay endpoint only with the Test type. It sets SetupState.flow
 * before building the repository, so the result depends on that shared flow.
 */
package app.cards

import app.settings.CardSettings
import app.setup.SetupState
import app.storage.CardCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.methods.PaymentMethodRegistry
import payment.model.SavedCard
import payment.requirements.CardEndpoint
import payment.requirements.PaymentMethodType
import payment.selection.CardSelection

class CardRepositoryTest {
    @Test
    fun fetchCardsPutsTheRememberedCardFirstAndAsksGooglePayInTheTestEnvironment() = runBlocking {
        val asked = mutableListOf<PaymentMethodType>()
        val registry = PaymentMethodRegistry().apply { cards += listOf(SavedCard("pm_1", "visa", "4242"), SavedCard("pm_2", "visa", "3155")) }
        // The cache remembers pm_2, second in the registry, so finding it first proves the
        // reordering.
        val cache = CardCache().apply { savedSelection = "payment_method:pm_2" }
        SetupState.flow.value = null to CardSetup("cus_1")
        // The second lambda records every type it is asked for; with a pk_test key the only type
        // requested must be Test.
        val repository = CardRepository({ false }, { type -> asked += type; CardEndpoint(type) }, CardSettings("pk_test"), cache, registry)
        val result = repository.fetchCards(CardRequest(enabled = true)).getOrThrow()
        assertEquals(listOf("pm_2", "pm_1"), result.savedCards.map { it.id })
        assertEquals("pm_2", (result.selection as CardSelection.Saved).card.id)
        assertEquals(listOf(PaymentMethodType.Test), asked)
        assertEquals(true, result.googlePayAvailable)
    }
}
