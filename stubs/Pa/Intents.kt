// Stands in for Stripe's payment models under obfuscated names (payments-core AAR): F2_2 StripeIntent
// (E() its payment method types), F0_2 PaymentIntent (r setup future usage, t shipping, x the payment
// method options as JSON text), K1_2 SetupIntent, E0_2 the switch map of StripeIntent.Usage,
// t1_2 PaymentMethodCreateParams built from a raw param map, B1_2 PaymentMethodOptionsParams
// (x1_2 Card, w1_2 Blik, y1_2 Konbini, A1_2 WeChatPay), u1_2 PaymentMethodExtraParams.BacsDebit.
package Pa

abstract class F2_2(@JvmField val paymentMethodTypes: List<String>) {
    fun E(): List<String> = paymentMethodTypes

    /** The payment method types, as the method rules read them. */
    fun supportedTypes(): List<String> = paymentMethodTypes

    /** StripeIntent.Usage. */
    enum class Usage(val code: String) { OnSession("on_session"), OffSession("off_session"), OneTime("one_time") }
}

/** Address (city, country, line1, line2, postal code, state). */
data class Address(
    @JvmField val a: String? = null,
    @JvmField val b: String? = null,
    @JvmField val c: String? = null,
    @JvmField val d: String? = null,
    @JvmField val e: String? = null,
    @JvmField val f: String? = null,
)

class F0_2(
    paymentMethodTypes: List<String>,
    @JvmField val r: F2_2.Usage? = null,
    @JvmField val t: Shipping? = null,
    @JvmField val x: String? = null,
) : F2_2(paymentMethodTypes) {
    /** PaymentIntent.Shipping (address, carrier, name, phone, tracking number). */
    data class Shipping(
        @JvmField val a: Address?,
        @JvmField val b: String? = null,
        @JvmField val c: String? = null,
        @JvmField val d: String? = null,
        @JvmField val e: String? = null,
    )
}

class K1_2(paymentMethodTypes: List<String>, @JvmField val usage: F2_2.Usage? = null) : F2_2(paymentMethodTypes)

object E0_2 {
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$Usage`: IntArray = IntArray(F2_2.Usage.entries.size) { it + 1 }
}

/**
 * PaymentMethodCreateParams: the type's code, whether it needs a mandate, the per-type params (all
 * unset here), the product usage and the param map the API gets.
 */
class t1_2(
    @JvmField val code: String,
    @JvmField val requiresMandate: Boolean,
    card: Any?, ideal: Any?, fpx: Any?, sepaDebit: Any?, auBecsDebit: Any?, bacsDebit: Any?, sofort: Any?,
    upi: Any?, netbanking: Any?, usBankAccount: Any?, link: Any?, cashAppPay: Any?, swish: Any?,
    @JvmField val billingDetails: Any?,
    @JvmField val productUsage: Set<String>,
    private val overrideParamMap: Map<Any?, Any?>?,
) {
    /** toParamMap: the raw map when given, else the type alone. */
    fun toParamMap(): Map<Any?, Any?> = overrideParamMap ?: mapOf("type" to code)

    override fun toString() = "PaymentMethodCreateParams(type=$code, params=${toParamMap()})"
}

sealed class B1_2 {
    abstract fun toParamMap(): Map<String, Any?>
}

data class x1_2(
    @JvmField val cvc: String?,
    @JvmField val network: String?,
    @JvmField val setupFutureUsage: Any?,
    @JvmField val moto: Boolean?,
) : B1_2() {
    override fun toParamMap(): Map<String, Any?> =
        listOf("cvc" to cvc, "network" to network, "setup_future_usage" to setupFutureUsage?.toString(), "moto" to moto)
            .filter { it.second != null }.toMap()
}

data class w1_2(@JvmField val code: String) : B1_2() {
    override fun toParamMap(): Map<String, Any?> = mapOf("code" to code)
}

data class y1_2(@JvmField val confirmationNumber: String) : B1_2() {
    override fun toParamMap(): Map<String, Any?> = mapOf("confirmation_number" to confirmationNumber)
}

class A1_2 private constructor() : B1_2() {
    override fun toParamMap(): Map<String, Any?> = mapOf("client" to "android")

    companion object {
        @JvmField
        val b = A1_2()
    }
}

data class u1_2(@JvmField val confirmed: Boolean?) : B1_2() {
    override fun toParamMap(): Map<String, Any?> = mapOf("confirmed" to confirmed)
}
