// Stands in for Stripe's AddressDetails under its obfuscated name fb.a_2 (paymentsheet AAR): name (a),
// address (b), phone number (c) and whether the "same as shipping" box is checked (d).
package fb

data class a_2(
    @JvmField val a: String?,
    @JvmField val b: eb.q0_2?,
    @JvmField val c: String?,
    @JvmField val d: Boolean?,
)
