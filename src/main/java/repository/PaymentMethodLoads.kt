package repository

import corporate.CorporateAccountRepository as Repository
import kotlin.coroutines.Continuation
import tormevan.rider.data.payment.PaymentMethodsResponse

/** Loads the rider's payment methods for a ride kind and amount; [completion] is the compiled lambda's and unused. */
class LoadPaymentMethods(
    private val repository: Repository,
    private val controlFlow: String,
    private val amount: Long?,
    private val selectCorporate: Boolean,
    completion: Continuation<*>?,
) : suspend () -> PaymentMethodsResponse {
    override suspend fun invoke() = repository.fetchPaymentMethods(controlFlow, amount, selectCorporate)
}

/** Keeps each loaded list in the repository for the other payment screens. */
class ProvidePaymentMethods(private val repository: Repository, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(methods: Any?) = repository.keepPaymentMethods(methods as PaymentMethodsResponse)
}
