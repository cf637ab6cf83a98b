package corporate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.RiderApi
import tormevan.rider.data.payment.Charge
import tormevan.rider.data.payment.CorporateAccount
import tormevan.rider.data.payment.PaymentMethodsResponse

/** The rider's payment methods and the corporate accounts they may charge, from the server. */
open class CorporateAccountRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Where the payment screens' loads run: off the main thread, outliving any one screen. */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val known = MutableStateFlow<List<CorporateAccount>?>(null)

    /** The accounts loaded last, or null before the first load. */
    val accounts: StateFlow<List<CorporateAccount>?> = known.asStateFlow()

    suspend fun fetchAccounts(controlFlow: String): List<CorporateAccount> = api.corporateAccounts(controlFlow)

    fun keep(accounts: List<CorporateAccount>) {
        known.value = accounts
    }

    private val knownMethods = MutableStateFlow<PaymentMethodsResponse?>(null)

    /** The payment methods loaded last, or null before the first load. */
    val paymentMethods: StateFlow<PaymentMethodsResponse?> = knownMethods.asStateFlow()

    suspend fun fetchPaymentMethods(controlFlow: String, amount: Long?, selectCorporate: Boolean) =
        api.paymentMethods(controlFlow, amount, selectCorporate)

    fun keepPaymentMethods(methods: PaymentMethodsResponse) {
        knownMethods.value = methods
    }

    suspend fun selectPaymentMethod(id: String) {
        api.selectPaymentMethod(id)
    }

    /** Charges [amount] cents to the method [methodId]. */
    suspend fun charge(methodId: String, amount: Long): Charge = api.charge(mapOf("methodId" to methodId, "amount" to amount))

    suspend fun removePaymentMethod(id: String, controlFlow: String) {
        api.removePaymentMethod(id, controlFlow)
    }

    /** Pays [amount] cents with the Stripe method [methodId] (the server may ask for 3-D Secure first). */
    suspend fun payWithStripe(methodId: String, amount: Long?) = api.stripeCharge(mapOf("methodId" to methodId, "amount" to amount))

    /** Completes the charge whose 3-D Secure check (of the intent with [clientSecret]) went through. */
    suspend fun confirmStripeCharge(clientSecret: String) = api.confirmStripeCharge(mapOf("clientSecret" to clientSecret))

    /** Saves the card Stripe created ([paymentMethodId]) to the rider's methods. */
    suspend fun addStripeCard(paymentMethodId: String) = api.addStripeCard(mapOf("paymentMethodId" to paymentMethodId))

    private val setupSecret = MutableStateFlow<String?>(null)

    /** The client secret of the Stripe setup intent under way, null when none. */
    val setupIntentSecret: StateFlow<String?> = setupSecret.asStateFlow()

    suspend fun stripeSetupIntent(type: String, choice: String? = null): String =
        api.stripeSetupIntent(mapOf("type" to type, "choice" to choice)).getValue("clientSecret")

    /** The setup intent with [clientSecret] went through: the method it set up, now the rider's. */
    suspend fun confirmStripeSetup(clientSecret: String) = api.confirmStripeSetup(mapOf("clientSecret" to clientSecret))

    fun keepSetupIntent(clientSecret: String?) {
        setupSecret.value = clientSecret
    }

    private val errorText = MutableStateFlow<String?>(null)

    /** What the server said about the last payment request that failed (its message), null before. */
    val lastError: StateFlow<String?> = errorText.asStateFlow()

    fun reportError(error: Throwable) {
        errorText.value = network.Api.serverMessage(error) ?: error.message
    }
}

/** Loads the accounts for a kind of ride (TAXI, SHARING, RENTAL); [completion] is the compiled lambda's and unused. */
class LoadCorporateAccounts(
    private val repository: CorporateAccountRepository,
    private val controlFlow: String,
    completion: Continuation<*>?,
) : suspend () -> List<CorporateAccount> {
    override suspend fun invoke() = repository.fetchAccounts(controlFlow)
}

/** Keeps each loaded account list in the repository. */
class ObserveCorporateAccounts(private val repository: CorporateAccountRepository, completion: Continuation<*>?) :
    suspend (List<CorporateAccount>) -> Unit {
    override suspend fun invoke(accounts: List<CorporateAccount>) = repository.keep(accounts)
}
