// Stands in for Stripe's LPM repository models under obfuscated names (paymentsheet AAR): m_2
// SupportedPaymentMethod (a code, b whether it needs a mandate, c its name's string resource, d its
// icon, e/f light and dark icon URLs, h its requirements, i its form spec), f_2 PIRequirement, k_2
// SIRequirement, a_2 Delayed (both), l_2 ShippingAddress; PaymentMethodRequirements holds the
// payment- and setup-intent requirements (a, b) and whether a customer's saved method may confirm it.
package Ma

import android.util.Log

sealed interface f_2

sealed interface k_2

object a_2 : f_2, k_2

object l_2 : f_2

class PaymentMethodRequirements(
    @JvmField val a: Set<f_2>?,
    @JvmField val b: Set<k_2>?,
    @JvmField val c: Boolean?,
) {
    /** getConfirmPMFromCustomer: whether a saved method of [code] may confirm the intent. */
    fun a(code: String): Boolean {
        if (c == null) Log.w("STRIPE", "PaymentMethod $code doesn't have a customer requirement set")
        return c == true
    }
}

class m_2(
    @JvmField val a: String,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val h: PaymentMethodRequirements,
    @JvmField val i: Any?,
) {
    /** The code, whether it needs a mandate and the form spec under the names DetailsPanel reads. */
    val name: String get() = a
    val enabled: Boolean get() = b
    val fields: Any? get() = i
}
