package payment.data

import corporate.CorporateAccountRepository
import kotlin.coroutines.Continuation
import paymentrepository.PaymentErrorHandler
import tormevan.rider.data.payment.Charge

/** Pays [amount] cents with the saved method [methodId] of a provider other than Stripe ([provider]). */
class PaymentMethodRequest(
    private val repository: CorporateAccountRepository,
    private val provider: String,
    private val amount: Long,
    private val methodId: String,
    completion: Continuation<*>?,
) : suspend () -> Charge {
    override suspend fun invoke() = repository.charge(methodId, amount)
}

class PaymentMethodErrorHandler(repository: CorporateAccountRepository, completion: Continuation<*>?) : PaymentErrorHandler(repository)
