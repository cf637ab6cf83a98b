// Stands in for Stripe's GooglePayRepository and its environment: Google Pay availability, which Play
// services' stand-in answers as available.
package payment.requirements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

enum class PaymentMethodType { Production, Test }

open class CardEndpoint(val type: PaymentMethodType) {
    /** Whether Google Pay can pay here; tests may turn it off. */
    val available = MutableStateFlow(true)

    open fun isAvailable(): Flow<Boolean> = available
}
