// Stands in for Stripe's Google Pay launcher results under obfuscated names (payments-core AAR):
// h_2 GooglePayLauncher.Result (Completed, Canceled, Failed), E_2 GooglePayPaymentMethodLauncher.Result
// (Completed with the payment method id, Canceled, Failed).
package ya

import java.io.Serializable

sealed class h_2 : Serializable {
    object Completed : h_2()
    object Canceled : h_2()
    data class Failed(val error: Throwable) : h_2()
}

sealed class E_2 : Serializable {
    data class Completed(val paymentMethodId: String) : E_2()
    object Canceled : E_2()
    data class Failed(val error: Throwable, val errorCode: Int) : E_2()
}
