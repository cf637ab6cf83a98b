// Stands in for Stripe's entered-method parameters under the invented name app.source.SourceType
// (paymentsheet AAR): the payment method the parameters were entered for, and the parameters.
package app.source

class SourceType(@JvmField val type: Ma.m_2?, @JvmField val params: Map<String, Any?> = emptyMap())
