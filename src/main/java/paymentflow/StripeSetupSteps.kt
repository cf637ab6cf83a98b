package paymentflow

import corporate.CorporateAccountRepository
import kotlin.coroutines.Continuation
import payment.flow.PaymentGateway

/** Asks the server for a Stripe setup intent to add a method of [type] (with the [choice] picked for it, a bank); answers its client secret. */
class StripeSetupRequest(private val gateway: PaymentGateway, private val type: String, completion: Continuation<*>?, private val choice: String? = null) :
    suspend () -> String {
    override suspend fun invoke() = gateway.paymentMethods.stripeSetupIntent(type, choice)
}

/** Keeps the setup intent's client secret in [repository], where the screen's Stripe setup confirms it. */
class StripeSetupSuccess(
    private val gateway: PaymentGateway,
    private val repository: CorporateAccountRepository,
    completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(clientSecret: String) = repository.keepSetupIntent(clientSecret)
}

/** The setup intent could not be made: [onFailure] runs. */
class StripeSetupFailure(private val onFailure: () -> Unit, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = onFailure()
}
