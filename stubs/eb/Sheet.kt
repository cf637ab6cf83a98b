// Stands in for PaymentSheet's public models under obfuscated names (paymentsheet AAR): q0_2 Address
// (city, country, line1, line2, postal code, state), s0_2 BillingDetails, t0_2
// BillingDetailsCollectionConfiguration (name, phone, email as CollectionMode ordinals + 1: 1
// Automatic, 2 Never, 3 Always; d the address mode, same numbering), v0_2 Configuration (a merchant
// name, b the customer, g whether delayed methods are allowed, h whether methods needing a shipping
// address are), h0_2 SavedSelection (b0_2 None, c0_2 GooglePay, d0_2 Link, f0_2 a payment method).
package eb

data class q0_2(
    @JvmField val a: String? = null,
    @JvmField val b: String? = null,
    @JvmField val c: String? = null,
    @JvmField val d: String? = null,
    @JvmField val e: String? = null,
    @JvmField val f: String? = null,
)

data class s0_2(
    @JvmField val a: q0_2? = null,
    @JvmField val b: String? = null,
    @JvmField val c: String? = null,
    @JvmField val d: String? = null,
)

data class t0_2(
    @JvmField val a: Int = 1,
    @JvmField val b: Int = 1,
    @JvmField val c: Int = 1,
    @JvmField val d: Int = 1,
    @JvmField val e: Boolean = false,
)

data class v0_2(
    @JvmField val a: String,
    @JvmField val b: Customer? = null,
    @JvmField val c: Any? = null,
    @JvmField val d: Any? = null,
    @JvmField val e: s0_2? = null,
    @JvmField val f: Any? = null,
    @JvmField val g: Boolean = false,
    @JvmField val h: Boolean = false,
    @JvmField val i: t0_2 = t0_2(),
) {
    /** CustomerConfiguration: the customer's id and ephemeral key secret. */
    data class Customer(@JvmField val a: String?, @JvmField val b: String?)

    /** Default billing details (e), shipping details (f) and the billing-details collection (i), as DetailsPanel reads them. */
    val tokens: s0_2? get() = e
    val flags: Any? get() = f
    val info: t0_2 get() = i
}

sealed class h0_2

object b0_2 : h0_2()

object c0_2 : h0_2()

object d0_2 : h0_2()

data class f0_2(@JvmField val a: String, @JvmField val b: Any? = null) : h0_2()
