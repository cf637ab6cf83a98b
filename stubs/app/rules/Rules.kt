// Stands in for Stripe's payment-method definitions under invented app.rules names (paymentsheet AAR):
// RuleHolder a PaymentMethodDefinition (its type, and the requirements it has as a new method with or
// without an intent to set up), Rule an AddPaymentMethodRequirement, RuleContext the
// PaymentMethodMetadata they are checked against (source the intent; key() whether it sets up).
package app.rules

interface RuleHolder {
    fun getType(): Ma.m_2

    fun check(hasIntentToSetup: Boolean): Set<Rule>
}

fun interface Rule {
    fun matches(context: RuleContext): Boolean
}

class RuleContext(@JvmField val source: Pa.F2_2, @JvmField val config: eb.v0_2) {
    /** hasIntentToSetup: a setup intent, or a payment intent with a setup future usage. */
    fun key(): Boolean = source is Pa.K1_2 || (source as? Pa.F0_2)?.r != null
}
