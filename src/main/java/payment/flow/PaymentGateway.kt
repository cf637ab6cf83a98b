package payment.flow

import corporate.CorporateAccountRepository
import state.RideStateRepository

/** The payment screens' gateway the DI makes from the card repository, a request runner and the payment-methods repository. */
open class PaymentGateway(val cardRepository: Any?, val requests: RideStateRepository, val paymentMethods: CorporateAccountRepository)
