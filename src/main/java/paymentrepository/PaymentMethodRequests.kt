package paymentrepository

import corporate.CorporateAccountRepository
import kotlin.coroutines.Continuation

/** Makes [methodId] the rider's selected method (for [controlFlow]'s rides). */
class UpdatePaymentMethodRequest(
    private val repository: CorporateAccountRepository,
    private val methodId: String,
    private val controlFlow: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.selectPaymentMethod(methodId)
}

/** Deletes the rider's saved method [methodId]. */
class RemovePaymentMethodRequest(
    private val repository: CorporateAccountRepository,
    private val methodId: String,
    private val controlFlow: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.removePaymentMethod(methodId, controlFlow)
}

/** Pays [amount] cents with the saved Stripe method [methodId]. */
class ReplacePaymentMethodRequest(
    private val methodId: String,
    private val amount: Long?,
    completion: Continuation<*>?,
    private val repository: CorporateAccountRepository,
) : suspend () -> tormevan.rider.data.payment.StripeChargeResponse {
    override suspend fun invoke() = repository.payWithStripe(methodId, amount)
}

/** A failed payment request: what the server said is kept in the repository (its lastError). */
open class PaymentErrorHandler(private val repository: CorporateAccountRepository) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = repository.reportError(error)
}

class UpdatePaymentMethodErrorHandler(repository: CorporateAccountRepository, completion: Continuation<*>?) : PaymentErrorHandler(repository)

class RemovePaymentMethodErrorHandler(repository: CorporateAccountRepository, completion: Continuation<*>?) : PaymentErrorHandler(repository)

class ReplacePaymentMethodErrorHandler(repository: CorporateAccountRepository, completion: Continuation<*>?) : PaymentErrorHandler(repository)
