// Stands in for Stripe's payment launcher pieces under obfuscated names (payments-core AAR): d_2 the
// launcher's internal result (Completed with the intent, Failed, Canceled), F_2 the confirm parameters
// (the client secret and the payment method id to confirm with).
package db

import java.io.Serializable

sealed class d_2 : Serializable {
    data class Completed(val intentId: String?) : d_2()
    data class Failed(val error: Throwable) : d_2()
    object Canceled : d_2()
}

data class F_2(@JvmField val clientSecret: String, @JvmField val paymentMethodId: String?)
